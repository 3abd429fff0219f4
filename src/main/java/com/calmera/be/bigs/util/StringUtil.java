/*
 * Static string helpers that build resource paths, split bold-marked sentences into highlight
 * spans, check phone numbers and user names, read asset text, and rebuild saved answer maps from
 * strings read through SharePreHelper. The methods share no state; each works on its arguments
 * alone.
 */
package com.calmera.be.bigs.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StringUtil {

    /**
     * Keeps the first three '/'-separated segments, each followed by a slash: "a/b/c/d.ZIP" gives
     * "a/b/c/". Fewer than three segments throws ArrayIndexOutOfBoundsException.
     */
    public static String getResUrl(String string){
        String s[]=string.split("/");
        StringBuffer builder=new StringBuffer();
        builder.append(s[0]);
        builder.append("/");
        builder.append(s[1]);
        builder.append("/");
        builder.append(s[2]).append("/");
        return builder.toString();

    }

    public static String getRes(String string){
        // Keeps the text before the first ".ZIP" (case-sensitive) and adds a slash: "lesson1.ZIP"
        // gives "lesson1/". Without ".ZIP" the whole string gets the slash.
        String s[]=string.split("\\.ZIP");
        StringBuffer builder=new StringBuffer();
        builder.append(s[0]);
        builder.append("/");
        return builder.toString();

    }
    /**
     * Cuts the path the same way as getResUrl, then appends the fixed name "2.JSON": "a/b/c/d"
     * gives "a/b/c/2.JSON".
     */
    public static String getQueUrl(String string){
        String s[]=string.split("/");
        StringBuffer builder=new StringBuffer();
        builder.append(s[0]);
        builder.append("/");
        builder.append(s[1]);
        builder.append("/");
        builder.append(s[2]).append("/");
        builder.append("2.JSON");
        return builder.toString();

    }

    public static List<ColorString> getSentence(String str){
        List<ColorString> list=new ArrayList<>();
        // The limit -1 keeps trailing empty pieces, so text ending in "<b>" still yields an entry,
        // with a zero-length span.
        String s[]=str.split("<b>",-1);
        StringBuffer builder=new StringBuffer();
        builder.append(s[0]);
        if(s.length>1) {
            for (int i = 1; i < s.length; i++) {
                // Each bold span starts at the plain-text length so far, and the rest after "</b>"
                // is appended as plain text. Example: "x<b>y</b>z<b>w</b>" gives (1,1,"xyz") then
                // (3,1,"xyzw"), so the last entry holds the whole plain text.
                int start = builder.length();
                String l[] = s[i].split("</b>");
                int length = l[0].length();
                for (int j = 0; j < l.length; j++) {
                    builder.append(l[j]);
                }
                ColorString colorString = new ColorString(start, length, builder.toString());
                list.add(colorString);
            }
        }else{
            // Text without "<b>" gives a single entry with an empty span.
            ColorString colorString = new ColorString(0, 0,  builder.toString());
            list.add(colorString);
        }


        return list;
    }

    public static String getHomeworkLocation(String str){
        // Cuts at the first '.' and adds a slash: "unit.json" gives "unit/". A string made only of
        // dots splits to an empty array and returns "".
        String s[]=str.split("\\.");
        if(s.length==0){
            return "";
        }else{
            StringBuffer builder=new StringBuffer();
            builder.append(s[0]);
            builder.append("/");
           return builder.toString();
        }
    }
    /**
     * 判断是否为合法手机号
     * @param mobiles
     * @return
     */
    public static boolean isMobileNo(String mobiles) {

        // The whole string must be one of the listed three-digit prefixes followed by exactly
        // eight digits, which makes 11 digits in all.
        String telRegex = "^((13[0-9])|(14[579])|(15[0-35-9])|(18[0-9])|(17[0135678]))\\d{8}$";

        if (TextUtils.isEmpty(mobiles)) return false;

        else return mobiles.matches(telRegex);

    }
    /**
     * 判断是否为合法用户名
     * @param userName
     * @return
     */
    public static boolean isUserName(String userName) {

        // matches() tests the whole name, so a digit anywhere rejects it.
        String userNameRegex = "[^\\d]+";
        if (TextUtils.isEmpty(userName)) return false;

        else return userName.matches(userNameRegex);

    }

    /**
     * 从assets读取省份地市区县
     * @param context
     * @return
     */
    public static String readFromAssets(Context context) {
        String text="";
        try {
            // On an IOException the stack trace is printed and "" is returned. The finally block
            // closes the stream even if reading fails.
            InputStream is = context.getAssets().open("txt/location.txt");
            try {
                text = readTextFromIs(is);
            } finally {
                is.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * 读取txt文本流
     * @param is
     * @return
     * @throws IOException
     */
    public static String readTextFromIs(InputStream is) throws IOException {
        // Uses the platform default charset. Every line gets "\n" added, so CRLF line endings
        // become "\n" and a final newline is always present. An empty stream gives "".
        InputStreamReader reader = new InputStreamReader(is);
        BufferedReader bufReader = new BufferedReader(reader);
        StringBuffer buffer = new StringBuffer("");
        String str = "";
        while ((str = bufReader.readLine()) != null) {
            buffer.append(str);
            buffer.append("\n");
        }

        return buffer.toString();
    }

    /**
     * 读取单个答题字符串，保存在map中<题编号，答案>
     * @param map
     * @param key
     * @param context
     */
    public static void stringToMap(Map<Integer,String> map, String key, Context context){
        // Expects text such as "{1=a;2=b}". All braces are removed, entries are split on ';' and
        // each key from its value on '='. An entry "3=" or "3" stores an empty answer, and a
        // non-numeric key throws NumberFormatException. Missing or empty data leaves the map
        // unchanged.
        if(SharePreHelper.contains(context,key)) {
            String s = (String) SharePreHelper.get(context, "" + key, "");
            if (TextUtils.isEmpty(s)) {

            } else {
                s = s.replace("{", "").replace("}", "");
                if(TextUtils.isEmpty(s)){
                }else {
                    String all[] = s.split(";");
                    for (int i = 0; i < all.length; i++) {
                        String ss[] = all[i].split("=");
                        if (ss.length > 1) {
                            if (TextUtils.isEmpty(ss[1])) {
                                map.put(Integer.valueOf(ss[0].trim()), "");
                            } else {
                                map.put(Integer.valueOf(ss[0].trim()), ss[1]);
                            }
                        }else {
                            map.put(Integer.valueOf(ss[0].trim()), "");
                        }
                    }
                }
            }
        }
    }


    /**
     * 读取带空的答案字符串，保存在map中,map<题编号，本题答案<空编号，答案>>
     */
    public static void blankStringToMap(Map<Integer,MyHashMap<Integer,String>> parentMap, String key, Context context){
        if(SharePreHelper.contains(context,key)) {
            String s = (String) SharePreHelper.get(context, "" + key, "");
            if (TextUtils.isEmpty(s)) {

            } else {
                // Expects text such as "1~1=a;2=b!2~1=c". '!' separates questions, '~' separates a
                // question number from its blanks, and the blanks are parsed the same way as in
                // stringToMap. A question with nothing after '~' is skipped.
                s = s.replace("[", "").replace("]", "").replace("{", "").replace("}", "");
                if(TextUtils.isEmpty(s)){
                }else {
                    String alls[] = s.split("!");
                    for(int i=0;i<alls.length;i++){
                        String all[] =alls[i].split("~");
                        if (all.length > 1) {
                            if (TextUtils.isEmpty(all[1])) {

                            } else {
                                String tems[]=all[1].split(";");
                                //<空编号，答案>
                                MyHashMap<Integer,String> map = new MyHashMap<>();
                                for (int j = 0; j < tems.length; j++) {
                                    String ss[] = tems[j].split("=");
                                    if (ss.length > 1) {
                                        if (TextUtils.isEmpty(ss[1])) {
                                            map.put(Integer.valueOf(ss[0].trim()), "");
                                        } else {
                                            map.put(Integer.valueOf(ss[0].trim()), ss[1]);
                                        }
                                    }else {
                                        map.put(Integer.valueOf(ss[0].trim()), "");
                                    }
                                }
                                // A repeated question number replaces the earlier blank map.
                                parentMap.put(Integer.valueOf(all[0].trim()),map);

                            }
                        }
                    }

                }
            }
        }
    }

    public static String getTag(String str){
          // Removes every '#', not only a leading one.
          return str.replace("#","");
    }
    /**
     * start and length mark one bold span inside ultimate.
     */
    public static class ColorString{
        public int start;
        public int length;
        public String ultimate;
        public ColorString(int start,int length,String ultimate){
            this.start=start;
            this.length=length;
            this.ultimate=ultimate;
        }
    }
}
