// Stand-in for the platform's API server: the file side (/resource/ and /publish_app/). Lesson and
// flash-card zips are built at request time from plain files; media are small files made in code.
package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Serves data/resource/&lt;path&gt; and data/publish_app/&lt;name&gt;. A request for x.zip where
 * the directory x exists is answered with a zip of that directory, made now: every file under its
 * plain relative name, plus a made-up media file for each media name that a JSON file there
 * refers to and that is not present (beside that JSON file). A missing picture, sound or video
 * that a data file names (the path, or its last part) is answered with a made-up one, and an .apk
 * named in the version file is made up as well. Uploaded files are served from memory. Any other
 * path is not found.
 */
final class Resources {

    private static final Pattern MEDIA_NAME = Pattern.compile("\"([^\"/\\\\]+\\.(?i:png|jpe?g|mp3|wav|mp4))\"");
    private static final Pattern MEDIA_PATH = Pattern.compile("\"([^\"\\\\]+\\.(?i:png|jpe?g|mp3|wav|mp4))\"");

    /** Every picture: a solid deep orange square, 96 by 96, which stands out on light grounds. */
    private static final byte[] PNG = square(96, 0xE65100);

    static final class Content {
        final String type;
        final byte[] bytes;

        Content(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private final File resourceDir;
    private final File publishDir;
    private final Store store;
    /** The media paths that the data files name. */
    private final Set<String> named = new HashSet<>();

    Resources(File dataDir, Store store) throws IOException {
        this.resourceDir = new File(dataDir, "resource");
        this.publishDir = new File(dataDir, "publish_app");
        this.store = store;
        Map<String, byte[]> files = new TreeMap<>();
        collect(dataDir, "", files);
        for (Map.Entry<String, byte[]> e : files.entrySet()) {
            if (e.getKey().toLowerCase().endsWith(".json")) {
                Matcher m = MEDIA_PATH.matcher(new String(e.getValue(), StandardCharsets.UTF_8));
                while (m.find()) {
                    named.add(m.group(1));
                }
            }
        }
    }

    Content resource(String rel) throws IOException {
        if (!safe(rel)) {
            return null;
        }
        synchronized (store) {
            byte[] uploaded = store.uploads.get(rel);
            if (uploaded != null) {
                return new Content(typeOf(rel), uploaded);
            }
        }
        File file = new File(resourceDir, rel);
        if (file.isFile()) {
            return new Content(typeOf(rel), Files.readAllBytes(file.toPath()));
        }
        if (rel.toLowerCase().endsWith(".zip")) {
            File dir = new File(resourceDir, rel.substring(0, rel.length() - 4));
            return dir.isDirectory() ? new Content("application/zip", zip(dir)) : null;
        }
        String name = rel.substring(rel.lastIndexOf('/') + 1);
        byte[] media = named.contains(rel) || named.contains(name) ? media(rel) : null;
        return media == null ? null : new Content(typeOf(rel), media);
    }

    Content publish(String rel) throws IOException {
        if (!safe(rel)) {
            return null;
        }
        synchronized (store) {
            String text = store.published.get(rel);
            if (text != null) {
                return new Content(typeOf(rel), text.getBytes(StandardCharsets.UTF_8));
            }
        }
        File file = new File(publishDir, rel);
        if (file.isFile()) {
            return new Content(typeOf(rel), Files.readAllBytes(file.toPath()));
        }
        if (rel.endsWith(".apk") && namedApk(rel)) {
            return new Content("application/vnd.android.package-archive", apk());
        }
        return null;
    }

    private static boolean safe(String rel) {
        return !rel.isEmpty() && !rel.contains("..") && !rel.startsWith("/") && !rel.contains("\\");
    }

    /** Whether a version file in publish_app names this apk. */
    private boolean namedApk(String name) throws IOException {
        synchronized (store) {
            for (String text : store.published.values()) {
                if (text.contains("\"apkname\"") && text.contains("\"" + name + "\"")) {
                    return true;
                }
            }
        }
        File[] files = publishDir.listFiles();
        if (files == null) {
            return false;
        }
        for (File f : files) {
            if (f.getName().endsWith(".json")) {
                String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                if (text.contains("\"apkname\"") && text.contains("\"" + name + "\"")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Zips dir: its files under their relative names, plus the media its JSON files name. */
    static byte[] zip(File dir) throws IOException {
        Map<String, byte[]> entries = new TreeMap<>();
        collect(dir, "", entries);
        Map<String, byte[]> made = new TreeMap<>();
        for (Map.Entry<String, byte[]> e : entries.entrySet()) {
            String name = e.getKey();
            if (!name.toUpperCase().endsWith(".JSON")) {
                continue;
            }
            String folder = name.contains("/") ? name.substring(0, name.lastIndexOf('/') + 1) : "";
            Matcher m = MEDIA_NAME.matcher(new String(e.getValue(), StandardCharsets.UTF_8));
            while (m.find()) {
                String media = folder + m.group(1);
                if (!entries.containsKey(media)) {
                    made.put(media, media(media));
                }
            }
        }
        entries.putAll(made);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                zip.putNextEntry(new ZipEntry(e.getKey()));
                zip.write(e.getValue());
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    private static void collect(File dir, String prefix, Map<String, byte[]> into) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, prefix + f.getName() + "/", into);
            } else {
                into.put(prefix + f.getName(), Files.readAllBytes(f.toPath()));
            }
        }
    }

    /** A small valid file for a picture, sound or video name; null for other names. */
    static byte[] media(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png") || n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return PNG.clone();
        } else if (n.endsWith(".mp3") || n.endsWith(".wav")) {
            return silentWav();
        } else if (n.endsWith(".mp4")) {
            return emptyMp4();
        }
        return null;
    }

    /** A PNG of one solid colour, size by size pixels. */
    static byte[] square(int size, int rgb) {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** 0.2 s of 8 kHz 16-bit mono silence. */
    static byte[] silentWav() {
        int samples = 1600;
        int dataSize = samples * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataSize)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataSize);
        return b.array();
    }

    /** An MP4 file with an ftyp box and a movie header of zero length, and no tracks. */
    static byte[] emptyMp4() {
        ByteBuffer b = ByteBuffer.allocate(24 + 8 + 108).order(ByteOrder.BIG_ENDIAN);
        b.putInt(24).put("ftyp".getBytes(StandardCharsets.US_ASCII)).put("isom".getBytes(StandardCharsets.US_ASCII))
                .putInt(512).put("isom".getBytes(StandardCharsets.US_ASCII)).put("mp41".getBytes(StandardCharsets.US_ASCII));
        b.putInt(8 + 108).put("moov".getBytes(StandardCharsets.US_ASCII));
        b.putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII)).putInt(0) // version, flags
                .putInt(0).putInt(0).putInt(1000).putInt(0) // times, timescale, duration
                .putInt(0x00010000).putShort((short) 0x0100).putShort((short) 0).putInt(0).putInt(0);
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int v : matrix) {
            b.putInt(v);
        }
        for (int i = 0; i < 6; i++) {
            b.putInt(0);
        }
        b.putInt(1); // next track id
        return b.array();
    }

    /** A stand-in package file: a zip holding a note. */
    private static byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write("Update package of the backend stand-in.".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    static String typeOf(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".json")) {
            return "application/json; charset=utf-8";
        } else if (n.endsWith(".png")) {
            return "image/png";
        } else if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (n.endsWith(".mp3") || n.endsWith(".wav")) {
            return "audio/wav";
        } else if (n.endsWith(".mp4")) {
            return "video/mp4";
        } else if (n.endsWith(".vtt")) {
            return "text/vtt; charset=utf-8";
        } else if (n.endsWith(".zip")) {
            return "application/zip";
        } else if (n.endsWith(".lrc") || n.endsWith(".txt")) {
            return "text/plain; charset=utf-8";
        }
        return "application/octet-stream";
    }
}
