/*
 * Checks what the server reads at start-up from rewards.json, the date-range test behind the
 * background, and that a player's file survives log-out and log-in unchanged.
 */
package ru.quateria.reward;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

import ru.quateria.reward.event.ServerEvent;

class ServerStartTest extends GameTest {
    private static final File STEVE = new File(CONFIG, "players/Steve.json");

    @Test
    void serverStartReadsTheDayListsAndTodaysBackground() throws Exception {
        // The other range lies two months away and is listed first, so the test shows the range
        // holding today is found even when it is not first.
        LocalDate today = LocalDate.now(), elsewhen = today.plusMonths(2);
        start("{\"backgroundObjects\": ["
                + "{\"date1\": \"" + elsewhen + "T00:00:00\", \"date2\": \"" + elsewhen + "T23:59:59\", \"background\": \"summer\"},"
                + "{\"date1\": \"" + today + "T00:00:00\", \"date2\": \"" + today + "T23:59:59\", \"background\": \"winter\"}],"
                + "\"stackList\": {\"1\": [{\"item\": {\"name\": \"diamond\"}, \"count\": 2}], \"3\": []}}");

        // Seven lists though the file names only days 1 and 3: day 2, left out, still gets an
        // empty list.
        assertEquals(7, ServerEvent.listHashMap.size());
        assertEquals("[2xdiamond]", ServerEvent.listHashMap.get(1).toString());
        assertTrue(ServerEvent.listHashMap.get(2).isEmpty());
        assertEquals("winter", ServerEvent.currentBackground);
    }

    @Test
    void backgroundRangeMayRunOverAMonthOrTheYearEnd() {
        // Fixes the current moment; the first range crosses a month end, the second the year end,
        // and the third starts after that moment.
        Main main = new Main() {
            @Override
            public LocalDateTime getDateTime() {
                return LocalDateTime.parse("2026-12-11T12:00:00");
            }
        };
        assertTrue(main.isCurrentDay("2026-11-25T00:00:00", "2026-12-15T23:59:59"));
        assertTrue(main.isCurrentDay("2026-12-01T00:00:00", "2027-01-10T23:59:59"));
        assertFalse(main.isCurrentDay("2026-12-20T00:00:00", "2027-01-10T23:59:59"));
    }

    @Test
    void logInKeepsThePlayersFileAndLogOutDropsThePlayer() throws Exception {
        // With no rewards.json, the host writes one itself.
        start(null);
        assertTrue(new File(CONFIG, "rewards.json").exists());

        run("login Steve", "click 300 860");
        String saved = new String(Files.readAllBytes(STEVE.toPath()), "UTF-8");
        assertTrue(saved.contains("\"lastDay\": 1"));
        assertTrue(saved.contains("TOOK"));
        assertTrue(saved.contains("\"lastDate\": \"" + ServerEvent.getDay() + "\""));

        run("logout Steve");
        assertFalse(ServerEvent.playerHashMap.containsKey("Steve"));
        run("login Steve");
        // Logging in with a saved file must not change a byte of it.
        assertArrayEquals(saved.getBytes("UTF-8"), Files.readAllBytes(STEVE.toPath()));
        assertEquals(1, ServerEvent.playerHashMap.get("Steve").getLastDay());
    }
}
