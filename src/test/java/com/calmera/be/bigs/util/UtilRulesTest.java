/*
 * Robolectric tests for the helpers in this package: FileUtil's two zip extractors and file
 * reader, ToMD5, TimeUtil's date and duration conversions, and the answer strings stored through
 * SharePreHelper and parsed back by StringUtil. TemporaryFolder gives each test its own directory
 * and removes it afterwards. The zip helper builds small archives in memory order, so each test
 * sets up exactly the entries it checks.
 */
package com.calmera.be.bigs.util;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules that lessons, flash cards and answer drafts rest on: zip unpacking with and without
 * md5 names, the time conversions, and the answer strings that MyHashMap writes and StringUtil reads.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Arguments alternate entry name and entry text; an odd count throws
     * ArrayIndexOutOfBoundsException on the last name. The file name is fixed, so it can be called
     * once per test, as newFile fails if the file exists.
     */
    private File zip(String... namesAndTexts) throws Exception {
        File zip = tmp.newFile("lesson.zip");
        // try-with-resources closes the stream, which writes the zip's central directory before
        // the file is read.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndTexts[i]));
                out.write(namesAndTexts[i + 1].getBytes("UTF-8"));
                out.closeEntry();
            }
        }
        return zip;
    }

    @Test
    public void lessonZipIsReadByMd5Names() throws Exception {
        File zip = zip("1.JSON", "{\"Title\":\"Unit 1\"}", "a.mp3", "sound");
        File dir = new File(tmp.getRoot(), "book/lesson");

        // The target folder does not exist yet, so getZIP has to create it, including its parent.
        FileUtil.getZIP(zip.getPath(), dir.getPath());

        // Pins ToMD5 to lowercase hex MD5 using the standard test vector for "abc", so the md5
        // file names below are the ones the app computes.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", ToMD5.md5("abc"));
        // getFileInfo ends each line with a newline, so a one-line file reads back with one
        // trailing "\n".
        assertEquals("{\"Title\":\"Unit 1\"}\n", FileUtil.getFileInfo(new File(dir, ToMD5.md5("1.JSON"))));
        assertTrue(new File(dir, ToMD5.md5("a.mp3")).exists());
        // Entries are stored only under their md5 names, never under the names inside the zip.
        assertFalse(new File(dir, "1.JSON").exists());
    }

    @Test
    public void flashCardZipKeepsNamesAndFolders() throws Exception {
        File zip = zip("books.JSON", "{}", "b1/1.JSON", "[]");
        File dir = new File(tmp.getRoot(), "cards");

        FileUtil.getZIPNoMd5(zip.getPath(), dir.getPath(), RuntimeEnvironment.getApplication());

        assertEquals("{}\n", FileUtil.getFileInfo(new File(dir, "books.JSON")));
        // The entry's folder b1 is kept as a subfolder of the target.
        assertEquals("[]\n", FileUtil.getFileInfo(new File(dir, "b1/1.JSON")));
    }

    @Test
    public void brokenZipLeavesNoLessonFolder() throws Exception {
        File zip = tmp.newFile("broken.zip");
        try (FileOutputStream out = new FileOutputStream(zip)) {
            // Starts like a zip entry header but holds no valid entry, so reading it fails
            // partway.
            out.write("PK\3\4 not really a zip".getBytes("UTF-8"));
        }
        File dir = new File(tmp.getRoot(), "book/broken");

        // The test declares throws Exception, so getZIP must return normally on this input as well
        // as leave no lesson file.
        FileUtil.getZIP(zip.getPath(), dir.getPath());

        assertFalse(new File(dir, ToMD5.md5("1.JSON")).exists());
    }

    @Test
    public void timeConversionsRoundTrip() {
        // getMillion2 gives seconds, not milliseconds: getData2 takes them as they are, while
        // getData needs them times 1000.
        long seconds = TimeUtil.getMillion2("2026-03-05 08:09");
        assertEquals("2026-03-05 08:09", TimeUtil.getData2(seconds));
        assertEquals("2026-03-05 08:09", TimeUtil.getData(seconds * 1000L));
        assertEquals("2026.03.05", TimeUtil.getTime(TimeUtil.getMillion("2026.03.05")));
        assertEquals("00:00", TimeUtil.secToTime(0));
        // Under an hour the hour field is left out: 65 s is 1 min 5 s, "01:05", while 3661 s is 1
        // h 1 min 1 s, "01:01:01".
        assertEquals("01:05", TimeUtil.secToTime(65));
        assertEquals("01:01:01", TimeUtil.secToTime(3661));
        // Text that is not a date gives 0 instead of an exception.
        assertEquals(0, TimeUtil.getMillion("no birthday"));
    }

    @Test
    public void answerDraftsRoundTripThroughStringUtil() {
        Context context = RuntimeEnvironment.getApplication();
        MyHashMap<Integer, String> answers = new MyHashMap<>();
        // The empty answer for key 2 must survive the string round trip as "", not be dropped.
        answers.put(1, "a");
        answers.put(2, "");
        // The string MyHashMap.toString() produces is exactly what StringUtil is given to parse,
        // so the two formats must stay in step.
        SharePreHelper.put(context, "q7", answers.toString());

        Map<Integer, String> read = new HashMap<>();
        StringUtil.stringToMap(read, "q7", context);
        assertEquals(answers, read);

        // Nested answers, one map of blank answers per question key, go through blankStringToMap
        // instead.
        MyHashMap<Integer, MyHashMap<Integer, String>> blanks = new MyHashMap<>();
        MyHashMap<Integer, String> first = new MyHashMap<>();
        first.put(1, "cat");
        first.put(2, "dog");
        blanks.put(3, first);
        SharePreHelper.put(context, "q8", blanks.toString());

        Map<Integer, MyHashMap<Integer, String>> readBlanks = new HashMap<>();
        StringUtil.blankStringToMap(readBlanks, "q8", context);
        assertEquals(blanks, readBlanks);

        Map<Integer, String> none = new HashMap<>();
        // A key that was never saved leaves the map empty and throws nothing.
        StringUtil.stringToMap(none, "never-saved", context);
        assertTrue(none.isEmpty());
    }
}
