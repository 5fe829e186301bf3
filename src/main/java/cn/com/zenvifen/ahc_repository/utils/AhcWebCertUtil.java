package cn.com.zenvifen.ahc_repository.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS setup that trusts the certificate held in the app's assets under the given name. When that
 * asset is absent the platform's default trust is used, so the factory and the trust manager built
 * from the same name always agree.
 */
public class AhcWebCertUtil {

    public static SSLSocketFactory getSSLSocketFactory(Context context, String certName) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers and random source take the platform defaults, so no client
            // certificate is sent. The IllegalStateException the trust manager can throw is not
            // caught here and reaches the caller.
            sslContext.init(null, new TrustManager[]{new MyX509TrustManager(context, certName)}, null);
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            // This fallback factory does not use the asset certificate.
            return (SSLSocketFactory) SSLSocketFactory.getDefault();
        }
    }

    /**
     * Same as getSSLSocketFactory; some data sources call it by this name.
     */
    public static SSLSocketFactory getSslSocketFactory(Context context, String certName) {
        return getSSLSocketFactory(context, certName);
    }

    /**
     * Hands every check to the trust manager built from the certificate asset, or to the
     * platform's default one when the asset cannot be read.
     */
    public static class MyX509TrustManager implements X509TrustManager {

        private X509TrustManager trustManager;

        public MyX509TrustManager(Context context, String certName) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null key store makes the factory use the platform's default trust.
                factory.init(loadKeyStore(context, certName));
                // This takes the first X509TrustManager the factory returns; none at all is
                // reported just below.
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        trustManager = (X509TrustManager) manager;
                        break;
                    }
                }
            } catch (GeneralSecurityException e) {
                // Wrapped unchecked, so the constructor declares no exceptions and callers see
                // IllegalStateException.
                throw new IllegalStateException(e);
            }
            if (trustManager == null) {
                throw new IllegalStateException("no X509TrustManager");
            }
        }

        private static KeyStore loadKeyStore(Context context, String certName) throws GeneralSecurityException {
            InputStream in = null;
            try {
                in = context.getAssets().open(certName);
                // The asset must hold one X.509 certificate. A malformed file throws
                // CertificateException, which skips the default-trust fallback and ends as
                // IllegalStateException in the constructor.
                X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // load(null, null) creates an empty store; setCertificateEntry fails on a store
                // that was never loaded.
                keyStore.load(null, null);
                // certName doubles as the alias. This is the store's only entry, so only chains
                // ending at this certificate pass, and the platform's own CAs are not consulted.
                keyStore.setCertificateEntry(certName, certificate);
                return keyStore;
            } catch (IOException e) {
                // 证书文件不存在，使用系统默认证书
                return null;
            } finally {
                // The stream is closed on every path. A failure to close is ignored because the
                // store has already been built or the fallback already chosen.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            trustManager.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            trustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return trustManager.getAcceptedIssuers();
        }
    }
}
