// Stand-in for the Walle channel reader: no signed APK here, so no channel.
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {
    public static String getChannel(Context context) {
        // Always null in this stub, while Walle reads the channel from the APK signing block.
        return null;
    }
}
