package com.calmera.be.bigs.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.ResponseBody;

/**
 * 文件工具类: reading text files, saving downloads and unpacking lesson zips.
 */
public class FileUtil {

    /**
     * Suffix of a download that is still being written. The finished file is renamed to its name.
     */
    private static final String TEMP = ".temp";

    /**
     * Reads a text file as UTF-8, each line followed by "\n". A missing or unreadable file gives "".
     */
    public static String getFileInfo(File file) {
        InputStream is = null;
        try {
            is = new FileInputStream(file);
            return readText(is);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            close(is);
        }
    }

    /**
     * Reads a response body as UTF-8 text, the same way as getFileInfo(File).
     */
    public static String getFileInfo(ResponseBody responseBody) {
        try {
            return readText(responseBody.byteStream());
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            responseBody.close();
        }
    }

    private static String readText(InputStream is) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        StringBuilder builder = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            builder.append(line);
            builder.append("\n");
        }
        return builder.toString();
    }

    /**
     * 保存下载的文件 to dir + name. It is written as name + ".temp" and renamed when complete, so a
     * ".temp" beside the file marks an unfinished download. A failure is printed.
     */
    public static void saveFile(ResponseBody responseBody, String dir, String name, Context context) {
        try {
            writeFile(responseBody, dir, name);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as saveFile, but a failure is sent to handler as a message with what 200 and the error
     * text as obj.
     */
    public static void saveFile2(ResponseBody responseBody, String dir, String name, Context context, Handler handler) {
        try {
            writeFile(responseBody, dir, name);
        } catch (IOException e) {
            e.printStackTrace();
            Message msg = Message.obtain(handler, 200);
            msg.obj = e.getMessage();
            msg.sendToTarget();
        }
    }

    private static void writeFile(ResponseBody responseBody, String dir, String name) throws IOException {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(folder, name);
        File temp = new File(folder, name + TEMP);
        InputStream is = responseBody.byteStream();
        OutputStream os = null;
        try {
            os = new FileOutputStream(temp);
            copy(is, os);
        } finally {
            close(os);
            close(is);
        }
        if (file.exists()) {
            file.delete();
        }
        if (!temp.renameTo(file)) {
            throw new IOException("cannot rename " + temp);
        }
    }

    /**
     * 解压课程包: every file entry is written flat into destDir under ToMD5.md5(entry name), the name
     * the lesson screens open (e.g. destDir + "/" + ToMD5.md5("1.JSON")). The zip is deleted once
     * unpacked; on failure the half-written destDir is removed.
     */
    public static void getZIP(String zipPath, String destDir) {
        if (unzip(zipPath, destDir, true)) {
            new File(zipPath).delete();
        }
    }

    /**
     * 解压闪卡包: entries keep their names and folders under destDir (e.g. destDir + "/books.JSON").
     * On failure the half-written destDir is removed.
     */
    public static void getZIPNoMd5(String zipPath, String destDir, Context context) {
        unzip(zipPath, destDir, false);
    }

    private static boolean unzip(String zipPath, String destDir, boolean md5Names) {
        File dest = new File(destDir);
        ZipInputStream zis = null;
        try {
            zis = new ZipInputStream(new FileInputStream(zipPath));
            dest.mkdirs();
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                String name = entry.getName();
                File out;
                if (md5Names) {
                    if (entry.isDirectory()) {
                        continue;
                    }
                    out = new File(dest, ToMD5.md5(name));
                } else {
                    out = new File(dest, name);
                    String destPath = dest.getCanonicalPath();
                    String outPath = out.getCanonicalPath();
                    if (!outPath.equals(destPath) && !outPath.startsWith(destPath + File.separator)) {
                        throw new IOException("entry outside " + destDir + ": " + name);
                    }
                    if (entry.isDirectory()) {
                        out.mkdirs();
                        continue;
                    }
                    out.getParentFile().mkdirs();
                }
                OutputStream os = new FileOutputStream(out);
                try {
                    copy(zis, os);
                } finally {
                    close(os);
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            delete(dest);
            return false;
        } finally {
            close(zis);
        }
    }

    private static void copy(InputStream is, OutputStream os) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = is.read(buffer)) != -1) {
            os.write(buffer, 0, len);
        }
        os.flush();
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除文件或文件夹 (with everything under it).
     */
    public static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        file.delete();
    }

    public static boolean isExist(String path) {
        return new File(path).exists();
    }

    /**
     * 删除单个文件
     */
    public static void fileDelete(String path) {
        File file = new File(path);
        if (file.isFile()) {
            file.delete();
        }
    }
}
