package org.cocos2dx.lua;

import android.widget.Toast;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/**
 * Lua's way into the SDKs through LuaJavaBridge, which reaches its public static methods, and
 * ADHelper's way back to the activity and to Lua.
 */
public class SDKCenter {
    private static Cocos2dxActivity sActivity = null;
    private static ADHelper sADHelper = null;

    static void init(Cocos2dxActivity activity) {
        sActivity = activity;
        sADHelper = new ADHelper(activity);
        sADHelper.initADObject();
    }

    public static void showAdvert(final int AD, final String type) {
        sActivity.runOnUiThread(() -> sADHelper.showAdvert(AD, type));
    }

    static int dip2px(float dp) {
        return (int) (dp * sActivity.getResources().getDisplayMetrics().density + 0.5f);
    }

    static void showInToast(final String message) {
        sActivity.runOnUiThread(() -> Toast.makeText(sActivity, message, Toast.LENGTH_SHORT).show());
    }

    static void callLuaFunction(final String name, final String value) {
        sActivity.runOnGLThread(() -> Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(name, value));
    }
}
