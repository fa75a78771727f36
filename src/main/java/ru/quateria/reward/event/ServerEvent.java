/*
 * Runs each player's seven-day daily reward cycle on the server. On login, the player's
 * ConfigPlayer is loaded from a per-player JSON path and cached in playerHashMap. It is then
 * advanced by the number of days since its stored date. The cycle restarts after day 7 or when an
 * earlier day was never unlocked; otherwise today's reward becomes claimable. The result is saved
 * and synced to the client together with the time left until local midnight. getAward turns a
 * claimable day into a given stack, and logout drops the cached entry.
 */
package ru.quateria.reward.event;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import ru.quateria.librariescore.eventhandler.RegistryEvent;
import ru.quateria.reward.packet.PacketGiveAward;
import ru.quateria.reward.packet.PacketSyncData;
import ru.quateria.reward.utils.ConfigPlayer;
import ru.quateria.reward.utils.Utils;

@RegistryEvent
public class ServerEvent {
    /**
     * Both formatters use the dd.MM.yyyy pattern, so strings made by getDay parse back in
     * getDayCount.
     */
    public static DateTimeFormatter dayFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    public static DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
    /**
     * Reward pools keyed by day 1 to 7. createNewReward reads every key and picks one stack from
     * each pool.
     */
    public static HashMap<Integer, ArrayList<ItemStack>> listHashMap = new HashMap<Integer,ArrayList<ItemStack>>();
    public static String currentBackground = "default";
    /**
     * Configs of logged-in players, keyed by func_70005_c_. getAward and createNewReward both need
     * an entry here for the player.
     */
    public static HashMap<String, ConfigPlayer> playerHashMap = new HashMap<>();


    /**
     * Counts the days between two dd.MM.yyyy strings by dividing the millisecond difference by
     * Utils.day as a double and rounding. If parsing fails, it prints the trace and returns 0.
     */
    public static long getDayCount(String start, String end) {
        long diff = 0;
        try {
            Date dateStart = dateFormat.parse(start);
            Date dateEnd = dateFormat.parse(end);
            diff = Math.round((dateEnd.getTime() - dateStart.getTime()) / (double) Utils.day);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return diff;
    }

    @SubscribeEvent
    public void playerDisconnectToServer(PlayerEvent.PlayerLoggedOutEvent e) {
        playerHashMap.remove(e.player.func_70005_c_());
    }

    @SubscribeEvent
    public void playerConnectToServer(PlayerEvent.PlayerLoggedInEvent e) {
        ConfigPlayer configPlayer = new ConfigPlayer(String.format("config/reward/players/%s.json", e.player.func_70005_c_()));
        configPlayer.load();

        // Cached before createNewReward runs, because createNewReward looks the config up in
        // playerHashMap.
        playerHashMap.put(e.player.func_70005_c_(), configPlayer);

        // A stored last day of -1 starts a fresh cycle.
        if (configPlayer.getLastDay() == -1) {
            createNewReward(e.player);
        } else {
            String end = getDay();
            long day = getDayCount(configPlayer.getLastDate(), end);

            // Example: a last day of 5 plus 3 elapsed days gives 8, which is past day 7, so the
            // cycle restarts.
            if (configPlayer.getLastDay() + day > 7) {
                createNewReward(e.player);
            } else {
                int currentDay = (int) (configPlayer.getLastDay() + day);

                // Zero elapsed days leave the date, the day and the item states unchanged.
                if (currentDay != configPlayer.getLastDay()) {
                    configPlayer.setLastDay(currentDay);
                    configPlayer.setLastDate(end);
                    boolean old = true;
                    // If any earlier day is still BLOCK, a day was skipped and the cycle restarts.
                    // Example: last day 2 plus 2 elapsed days gives day 4 while day 3 is still
                    // BLOCK.
                    for (Integer i : configPlayer.getRewardItemHashMap().keySet()) {
                        if (i < currentDay) {
                            if (configPlayer.getRewardItemHashMap().get(i).rewardItemType == RewardItem.RewardItemType.BLOCK) {
                                createNewReward(e.player);
                                old = false;
                                break;
                            }
                        }
                    }
                    if (old) {
                        // Needs an entry for currentDay; createNewReward fills keys 1 to 7.
                        configPlayer.getRewardItemHashMap().get(currentDay).rewardItemType = RewardItem.RewardItemType.TAKE;
                    }
                }
            }
        }

        Date date = new Date();
        // Moving back one second makes the 23/59/59 subtraction land exactly on midnight. For
        // example, 22:30:15 becomes 22:30:14, which gives 1 hour, 29 minutes and 45 seconds.
        date.setSeconds(date.getSeconds() - 1);

        int hour = 23 - date.getHours();
        int minutes = 59 - date.getMinutes();
        int sec = 59 - date.getSeconds();

        long time = (hour * Utils.hour + minutes * Utils.minute + sec * Utils.sec);
        // Saved before syncing, so the file matches what the client receives.
        configPlayer.save();
        new PacketSyncData(currentBackground, configPlayer.getLastDay(), time, configPlayer.getRewardItemHashMap()).sendToPlayer((EntityPlayerMP) e.player);
    }


    public static String getDay() {
        return LocalDateTime.now().format(dayFormatter);
    }

    /**
     * Grants only an entry in the TAKE state. The entry becomes TOOK and is saved before the stack
     * is handed out, so a repeat request for the same day gives nothing.
     */
    public static void getAward(EntityPlayer player, int day) {
        ConfigPlayer configPlayer = playerHashMap.get(player.func_70005_c_());
        HashMap<Integer, RewardItem> rewardItemHashMap = configPlayer.getRewardItemHashMap();
        if (rewardItemHashMap.containsKey(day)) {
            RewardItem rewardItem = rewardItemHashMap.get(day);
            if (rewardItem.rewardItemType == RewardItem.RewardItemType.TAKE) {
                rewardItem.rewardItemType = RewardItem.RewardItemType.TOOK;
                configPlayer.save();

                ItemStack stack = rewardItem.stack.func_77946_l();
                new PacketGiveAward(stack).sendToPlayer((EntityPlayerMP) player);
                // If func_70441_a on field_71071_by returns false, the copied stack is spawned
                // into the world as an EntityItem instead.
                if (!player.field_71071_by.func_70441_a(stack)) {
                    EntityItem item = new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, stack);
                    player.field_70170_p.func_72838_d(item);
                }
            }
        }
    }

    /**
     * Resets the cycle to day 1, dated today, and refills days 1 to 7. Only day 1 starts as TAKE;
     * the rest keep BLOCK from the constructor. Nothing is saved here; the login handler saves
     * afterwards.
     */
    public static void createNewReward(EntityPlayer player) {
        ConfigPlayer configPlayer = playerHashMap.get(player.func_70005_c_());
        configPlayer.getRewardItemHashMap().clear();
        configPlayer.setLastDay(1);
        configPlayer.setLastDate(getDay());

        for (int i = 1; i <= 7; i++) {
            ArrayList<ItemStack> stacks = listHashMap.get(i);
            ItemStack stack;
            // An empty pool falls back to a fixed item taken from Items.
            if (stacks.isEmpty())
                stack = new ItemStack(Items.field_151034_e);
            else
                stack = stacks.get(randInt(0, stacks.size() - 1)).func_77946_l();



            RewardItem rewardItem = new RewardItem(stack);
            if (i == 1)
                rewardItem.rewardItemType = RewardItem.RewardItemType.TAKE;

            configPlayer.getRewardItemHashMap().put(i, rewardItem);
        }
    }


    /**
     * Inclusive at both ends. For example, randInt(0, 2) calls nextInt(3) and returns 0, 1 or 2.
     */
    public static int randInt(int min, int max) {
        return new Random().nextInt((max - min) + 1) + min;
    }
}
