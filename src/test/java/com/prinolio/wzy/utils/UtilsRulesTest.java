/*
 * Plain JUnit tests of small utils. DateUtils.getTimeCompareSize gives 1 when now lies between its
 * two times and 0 when both lie before or both after, in two string formats.
 * FileUtils.getSplitFile cuts a file into fixed-size chunks, named from the source path, that join
 * back to it. NumberUtils.setW shortens counts from 10000 up, and RegexValidateUtil.checkEmail
 * rejects a missing domain suffix, a space and the empty string.
 */
package com.prinolio.wzy.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/** The rules of the small utils: time windows, video chunks, counts and e-mail checks. */
public class UtilsRulesTest {

    private static final long HOUR = 3600_000L;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Times are built from the current clock, so each window moves with now and no fixed date is
     * needed.
     */
    private static String at(String pattern, long offset) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(System.currentTimeMillis() + offset));
    }

    @Test
    public void timeWindowHoldsNowInBothFormats() {
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            assertEquals(pattern, 1, DateUtils.getTimeCompareSize(at(pattern, -HOUR), at(pattern, HOUR)));
            assertEquals(pattern, 0, DateUtils.getTimeCompareSize(at(pattern, -2 * HOUR), at(pattern, -HOUR)));
            assertEquals(pattern, 0, DateUtils.getTimeCompareSize(at(pattern, HOUR), at(pattern, 2 * HOUR)));
        }
    }

    @Test
    public void splitWritesChunksThatUploadReadsBackAndJoinToTheSource() throws Exception {
        // 10245 bytes in 4096-byte chunks give 4096, 4096 and 2053 bytes, so three chunks.
        byte[] video = new byte[10 * 1024 + 5];
        // The seeded Random fills the same bytes on every run.
        new Random(1).nextBytes(video);
        File source = folder.newFile("clip.mp4");
        Files.write(source.toPath(), video);

        int count = FileUtils.getSplitFile(source, 4096);

        assertEquals(3, count);
        // the names UploadActivity builds from the video path
        String prefix = source.getPath().split(FileUtils.suffixName(source))[0];
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        for (int i = 0; i < count; i++) {
            byte[] chunk = Files.readAllBytes(new File(prefix + "_" + i + ".mp4").toPath());
            // Chunks 0 and 1 are full; the last holds the remaining 10245 - 8192 = 2053 bytes.
            assertEquals(i < 2 ? 4096 : 10 * 1024 + 5 - 8192, chunk.length);
            joined.write(chunk);
        }
        assertArrayEquals(video, joined.toByteArray());
    }

    @Test
    public void countsFromTenThousandAreShownInW() {
        assertEquals("9999", NumberUtils.setW("9999"));
        // 12000 becomes 1.2w, while 10000 gives 1w with no trailing .0.
        assertEquals("1.2w", NumberUtils.setW("12000"));
        assertEquals("1w", NumberUtils.setW("10000"));
    }

    @Test
    public void emailCheck() {
        assertTrue(RegexValidateUtil.checkEmail("li.wei@example.com"));
        assertFalse(RegexValidateUtil.checkEmail("li.wei@example"));
        assertFalse(RegexValidateUtil.checkEmail("li wei@example.com"));
        assertFalse(RegexValidateUtil.checkEmail(""));
    }
}
