/*
 * Tests the seven-day cycle through the host: a first login opens the rewards screen on day 1, a
 * claim gives today's prize only once, a prize with no room is dropped at the player, the close
 * button shuts the screen, a log-in the next day opens day 2, and a skipped day or a finished day
 * 7 starts over at day 1. Each test starts with three diamonds as day 2's prize.
 */
package ru.quateria.reward;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.item.ItemStack;

import ru.quateria.reward.event.ClientEvent;
import ru.quateria.reward.event.RewardItem.RewardItemType;
import ru.quateria.reward.event.ServerEvent;
import ru.quateria.reward.gui.GuiReward;
import ru.quateria.reward.packet.PacketGetReward;

class RewardCycleTest extends GameTest {
    /**
     * Screen positions that, by the tests below, hit the claim buttons of day 1 and of day 2.
     */
    private static final String CLAIM_DAY_1 = "click 300 860", CLAIM_DAY_2 = "click 490 860";

    @BeforeEach
    void startWithADiamondOnDay2() throws Exception {
        start("{\"stackList\": {\"2\": [{\"item\": {\"name\": \"diamond\"}, \"count\": 3}]}}");
    }

    private static String types() {
        StringBuilder types = new StringBuilder();
        for (int day = 1; day <= 7; day++)
            types.append(ClientEvent.rewardItemHashMap.get(day).rewardItemType.name().charAt(1));
        return types.toString(); // A: TAKE, O: TOOK, L: BLOCK
    }

    private String inventory() {
        // Removes each empty slot after the first, printed as 0xair, so an apple in the first slot
        // reads [1xapple].
        return Arrays.toString(host.mc.field_71439_g.field_71071_by.field_70462_a).replace(", 0xair", "");
    }

    @Test
    void aNewPlayerGetsACycleOnTheRewardsScreen() throws Exception {
        run("login Steve");

        assertTrue(host.mc.field_71462_r instanceof GuiReward);
        assertEquals(1, ClientEvent.currentDay);
        assertEquals("ALLLLLL", types());
        assertEquals("apple", ClientEvent.rewardItemHashMap.get(1).stack.func_82833_r());
        assertEquals("3xdiamond", ClientEvent.rewardItemHashMap.get(2).stack.toString());
        // The client must hold its own map, not the server's object, so its state arrived by
        // packet.
        assertNotSame(ServerEvent.playerHashMap.get("Steve").getRewardItemHashMap(), ClientEvent.rewardItemHashMap);
        String screen = run("screen");
        for (String text : new String[]{"Ежедневные награды", "Сегодня", "Завтра", "День 3", "День 7", "[ЗАБРАТЬ]"})
            assertTrue(screen.contains(text), text);
    }

    @Test
    void claimingTakesTodaysPrizeOnce() throws Exception {
        run("login Steve");
        assertTrue(run(CLAIM_DAY_1).contains("[Steve] Вы получили награду: apple(1)"));
        assertEquals("[1xapple]", inventory());
        assertEquals(RewardItemType.TOOK, ServerEvent.playerHashMap.get("Steve").getRewardItemHashMap().get(1).rewardItemType);
        assertTrue(run("screen").contains("1 \nиз 7"));

        // Sent straight to the server, past the screen: the claimed day 1 and the still blocked
        // day 2 must both give nothing more.
        new PacketGetReward(1).sendToServer();
        new PacketGetReward(2).sendToServer();
        assertEquals("[1xapple]", inventory());
    }

    @Test
    void aFullInventoryDropsThePrizeAtThePlayer() throws Exception {
        run("login Steve");
        // Every slot gets the same stack of 64 apples, filling the inventory before the claim.
        Arrays.fill(host.mc.field_71439_g.field_71071_by.field_70462_a, new ItemStack(net.minecraft.init.Items.field_151034_e, 64));
        run(CLAIM_DAY_1);
        assertEquals("[1xapple]", run("inv").split("Lying in the world: ")[1].trim());
    }

    @Test
    void theCloseButtonClosesTheScreen() throws Exception {
        run("login Steve", "click 1610 225");
        assertNull(host.mc.field_71462_r);
    }

    @Test
    void theNextDayUnlocksTheNextPrize() throws Exception {
        run("login Steve", CLAIM_DAY_1);
        // Last day 1 and last log-in one day ago: the cycle goes on, so day 1 reads TOOK and day 2
        // TAKE.
        logInAgainLater("Steve", 1, 1);
        assertEquals(2, ClientEvent.currentDay);
        assertEquals("OALLLLL", types());
        run(CLAIM_DAY_2);
        assertEquals("[3xdiamond]", inventory());
    }

    @Test
    void aSkippedDayOrTheEndOfTheCycleStartsANewOne() throws Exception {
        run("login Steve", CLAIM_DAY_1);
        // Two days ago means a day was missed, so the cycle restarts at day 1.
        logInAgainLater("Steve", 1, 2);
        assertEquals(1, ClientEvent.currentDay);
        assertEquals("ALLLLLL", types());

        run(CLAIM_DAY_1);
        // Day 7 was the last, so even a log-in the very next day starts over.
        logInAgainLater("Steve", 7, 1);
        assertEquals(1, ClientEvent.currentDay);
        assertEquals("ALLLLLL", types());
    }
}
