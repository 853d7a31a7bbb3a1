/*
 * Checks how Content.setPkgId turns a string separated by backspace characters into the array that
 * getPkgId returns.
 */
package kt.alticast.interactive.service.vod;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ContentTest {

    @Test
    public void setPkgIdSplitsOnRunsOfSeparatorsAndTrims() {
        Content content = new Content();
        content.setPkgId("\bA\b B\b\bC \b");
        assertArrayEquals(new String[] {"A", "B", "C"}, content.getPkgId());
        // Spaces between two separators are not part of a run of separators; they trim to an empty
        // ID that stays in the array.
        content.setPkgId("A\b  \bB");
        assertArrayEquals(new String[] {"A", "", "B"}, content.getPkgId());
    }

    @Test
    public void setPkgIdClearsOnEmptyAndKeepsOnNull() {
        Content content = new Content();
        content.setPkgId("A");
        // A null argument keeps the earlier array, while a string with no IDs in it resets the
        // value to null.
        content.setPkgId(null);
        assertArrayEquals(new String[] {"A"}, content.getPkgId());
        content.setPkgId("\b\b");
        assertNull(content.getPkgId());
        content.setPkgId("A");
        content.setPkgId("");
        assertNull(content.getPkgId());
    }
}
