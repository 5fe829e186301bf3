// Stand-in for the Getui push SDK (com.igexin.sdk), which is not served here:
// the result of a command sent to the SDK (the app reads nothing from it).
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {
}
