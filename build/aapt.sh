#!/usr/bin/env bash
# Runs before the compiler. Maven puts no AAR on a class path: each AAR that the build copied into
# target/aar is unpacked beside itself, and its classes go into target/classes (target/test-classes
# for the test ones).
# Then aapt packs src/main/res with the AARs' resources: R.java for the app, for
# cn.com.zenvifen.ahc_general_ui and for each AAR package, and the resource file that Robolectric
# reads (named with the manifest in test_config.properties), and BuildConfig.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/generated-sources/aapt
mkdir -p "$out" target/classes target/test-classes/com/android/tools
for aar in $(find target/aar -name '*.aar'); do
  [ -d "${aar%.aar}" ] || unzip -qo "$aar" -d "${aar%.aar}"
done
for jar in $(find target/aar/test -name classes.jar); do unzip -qo "$jar" -d target/test-classes; done
res=()
packages=cn.com.zenvifen.ahc_general_ui
for manifest in $(find target/aar/main -name AndroidManifest.xml | sort); do
  d=$(dirname "$manifest")
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && packages="$packages:$(grep -o 'package="[^"]*"' "$manifest" | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out" --extra-packages "$packages" \
  -F target/resources.ap_
# BuildConfig, as the Android build makes it, with the manifest's version.
code=$(grep -o 'android:versionCode="[0-9]*"' src/main/AndroidManifest.xml | cut -d'"' -f2)
name=$(grep -o 'android:versionName="[^"]*"' src/main/AndroidManifest.xml | cut -d'"' -f2)
cat > "$out/cn/com/zenvifen/ahc/BuildConfig.java" <<JAVA
package cn.com.zenvifen.ahc;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "cn.com.zenvifen.ahc";
  public static final int VERSION_CODE = $code;
  public static final String VERSION_NAME = "$name";
}
JAVA
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=cn.com.zenvifen.ahc\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/target/resources.ap_" > target/test-classes/com/android/tools/test_config.properties
