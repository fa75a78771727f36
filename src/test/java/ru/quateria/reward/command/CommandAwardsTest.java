/*
 * Tests the forms of /reward typed by a logged-in player: help, add and remove of the held item
 * for a day's prize list, list, get, next for oneself or another player, and the reply to each
 * kind of mistake. Replies come back as chat lines prefixed with the player's name.
 */
package ru.quateria.reward.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.quateria.reward.GameTest;
import ru.quateria.reward.event.ClientEvent;
import ru.quateria.reward.event.RewardItem.RewardItemType;
import ru.quateria.reward.event.ServerEvent;

class CommandAwardsTest extends GameTest {
    @BeforeEach
    void loginSteve() throws Exception {
        start(null);
        run("login Steve");
    }

    private static String rewardsFile() throws Exception {
        return new String(Files.readAllBytes(new File(CONFIG, "rewards.json").toPath()), "UTF-8");
    }

    @Test
    void helpListsTheFormsAndAnythingElseGetsTheUsage() throws Exception {
        assertTrue(run("/reward help").contains("[Steve] §cnext §9[кол-во дней]"));
        // A bare /reward and a get with no item number both only print the usage line.
        assertEquals("[Steve] /reward help\n[Steve] /reward help\n", run("/reward", "/reward get 1"));
    }

    @Test
    void anAddedPrizeIsSavedAndDrawnAfterARestart() throws Exception {
        assertTrue(run("hold diamond 3", "/reward add 2").contains("Предмет diamond успешно добавлен в список призов 2 дня"));
        assertEquals("[3xdiamond]", ServerEvent.listHashMap.get(2).toString());
        assertTrue(rewardsFile().contains("\"diamond\""));

        // A new host over the same folder, which clearConfig only empties before a test, so it
        // must read the diamond back from the file.
        start(null);
        run("login Alex");
        assertEquals("3xdiamond", ClientEvent.rewardItemHashMap.get(2).stack.toString());
    }

    @Test
    void listNumbersTheDaysPrizes() throws Exception {
        run("hold diamond 3", "/reward add 4", "hold stone 1", "/reward add 4");
        // Numbers count from 1 in the order the prizes were added, each shown as name(count).
        assertEquals("[Steve] Список предметов 4 дня\n[Steve] 1) diamond(3)\n[Steve] 2) stone(1)\n", run("/reward list 4"));
        assertTrue(run("/reward list 5").contains("Список предметов выбранного дня пуст!"));
    }

    @Test
    void getPutsACopyOfThePrizeInTheInventory() throws Exception {
        // The final bare hold empties the hand, so the diamonds in the inventory below can only
        // come from get.
        run("hold diamond 3", "/reward add 4", "hold");
        assertTrue(run("/reward get 4 1").contains("Вещь успешно добавлена в ваш инвентарь"));
        assertTrue(run("inv").contains("Steve's inventory: [3xdiamond]"));
        assertTrue(run("/reward get 4 2").contains("Список предметов пуст или вы ввели неверный номер предмета!"));
    }

    @Test
    void removeTakesTheHeldPrizeOffTheList() throws Exception {
        run("hold diamond 3", "/reward add 4", "hold diamond 2");
        // Matching needs the count too: two held diamonds are not the three-diamond prize.
        assertTrue(run("/reward remove 4").contains("Предмет diamond не является призом в список призов 4 дня"));
        assertTrue(run("hold diamond 3", "/reward remove 4").contains("Предмет diamond успешно удален из списка призов 4 дня"));
        assertTrue(ServerEvent.listHashMap.get(4).isEmpty());
        assertFalse(rewardsFile().contains("diamond"));
    }

    @Test
    void nextMovesTheOwnCycleOn() throws Exception {
        run("/reward next 1");
        assertEquals(2, ClientEvent.currentDay);
        assertEquals(RewardItemType.TAKE, ClientEvent.rewardItemHashMap.get(2).rewardItemType);
        assertEquals(2, ServerEvent.playerHashMap.get("Steve").getLastDay());
        // From day 2, six more days would be day 8, past the seventh, so the cycle starts again at
        // day 1.
        run("/reward next 6");
        assertEquals(1, ClientEvent.currentDay);
    }

    @Test
    void nextMovesAnotherPlayersCycleOnAndTellsBoth() throws Exception {
        run("login Alex");
        // Commands come from the player who logged in last, here Alex.
        String chat = run("/reward next Steve 1");
        assertTrue(chat.contains("[Alex] Вы успешно пропустили 1 дней игроку Steve"));
        assertTrue(chat.contains("[Steve] Вам успешно пропустили 1 дней"));
        assertEquals(2, ServerEvent.playerHashMap.get("Steve").getLastDay());
        // The client plays as Alex, whose cycle is still on day 1.
        assertEquals(1, ClientEvent.currentDay);
    }

    @Test
    void mistakesAreToldToThePlayer() throws Exception {
        // Expected replies in order: empty hand for add 1, wrong day for add 8, remove 0, list 9
        // and get 0, count not above 0 for next 0 and next Steve 0, unknown player for Bob, and
        // the number parser's error for abc.
        String chat = run("hold", "/reward add 1", "hold diamond 1", "/reward add 8", "/reward remove 0",
                "/reward list 9", "/reward get 0 1", "/reward next 0", "/reward next Bob 1", "/reward next Steve 0", "/reward next abc");
        assertEquals("[Steve] Нужно держать предмет в руке, чтобы выполнить это действие!\n"
                + "[Steve] Неверный номер дня!\n[Steve] Неверный номер дня!\n[Steve] Неверный номер дня!\n[Steve] Неверный номер дня!\n"
                + "[Steve] Количество дней должно быть больше 0\n[Steve] Игрока с таким ником не обнаружено\n"
                + "[Steve] Количество дней должно быть больше 0\n[Steve] 'abc' is not a valid number\n", chat);
    }
}
