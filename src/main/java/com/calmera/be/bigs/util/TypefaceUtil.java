/*
 * Loads two fonts from assets once each and keeps them in static fields, so later calls return the
 * same Typeface whatever context they pass.
 */
package com.calmera.be.bigs.util;

import android.content.Context;
import android.graphics.Typeface;

/**
 * 单例模式获取字体
 */

public class TypefaceUtil {
 //字体路径
 private static final String FONT_CH = "fonts/mini.ttf";
 private static Typeface cTypeface;
    private static final String FONT_EN = "fonts/comic_sans_ms.ttf";
    private static Typeface eTypeface;

 public static Typeface getcTypeface(Context context){
     // Only the first call's context is used to read the asset.
     if(cTypeface==null){
      //通过从 assets 中获取字体的路径创建 Typeface
         cTypeface =Typeface.createFromAsset(context.getAssets(),FONT_CH);
     }
     return cTypeface;
 }

    public static Typeface geteTypeface(Context context){
        if(eTypeface==null){
            eTypeface =Typeface.createFromAsset(context.getAssets(),FONT_EN);
        }
        return eTypeface;
    }

}
