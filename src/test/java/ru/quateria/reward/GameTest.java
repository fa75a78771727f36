/*
 * Base for the game tests: each test starts with config/reward deleted, start may write a
 * rewards.json and builds a new ExampleHost, and run types lines into that host and returns what
 * it printed. Call start first, since host is null until then.
 */
package ru.quateria.reward;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;

import ru.quateria.reward.event.ServerEvent;
import ru.quateria.reward.example.ExampleHost;
import ru.quateria.reward.utils.ConfigPlayer;

/** Starts the mod in the example host on a fresh config folder and types lines into it. */
public abstract class GameTest {
    /**
     * A relative path, so it resolves against the working directory the tests run in.
     */
    protected static final File CONFIG = new File("config/reward");
    protected ExampleHost host;

    @BeforeEach
    void clearConfig() throws Exception {
        if (CONFIG.exists()) {
            try (Stream<java.nio.file.Path> files = Files.walk(CONFIG.toPath())) {
                // Reverse order deletes a file such as players/Steve.json before its folder, so
                // each folder is already empty when its turn comes.
                files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
    }

    protected void start(String rewardsJson) throws Exception {
        if (rewardsJson != null) {
            CONFIG.mkdirs();
            Files.write(new File(CONFIG, "rewards.json").toPath(), rewardsJson.getBytes(StandardCharsets.UTF_8));
        }
        host = new ExampleHost();
    }

    protected String run(String... lines) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Captures everything printed while the lines run, in UTF-8 so the Russian chat text
        // survives; finally puts the console back even if a line throws.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            for (String line : lines)
                host.run(line);
        } finally {
            System.setOut(console);
        }
        return out.toString("UTF-8");
    }

    /** Logs the player out and back in as if their last log-in was on day lastDay, daysAgo days back. */
    protected void logInAgainLater(String name, int lastDay, int daysAgo) throws Exception {
        // Logging out first drops the player from the server, so the login below starts from the
        // file as edited here.
        run("logout " + name);
        ConfigPlayer config = new ConfigPlayer("config/reward/players/" + name + ".json");
        config.load();
        config.setLastDay(lastDay);
        config.setLastDate(LocalDate.now().minusDays(daysAgo).format(ServerEvent.dayFormatter));
        config.save();
        run("login " + name);
    }
}
