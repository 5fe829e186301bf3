// Stand-in for the Getui push SDK (com.igexin.sdk), which is not served here:
// a notification message shown by the SDK (the app reads nothing from it).
package com.igexin.sdk.message;

public class GTNotificationMessage extends GTPushMessage {
}
