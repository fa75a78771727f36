/*
 * Server command "reward" that lets a player edit the per-day prize lists in
 * ServerEvent.listHashMap and move a player's reward day forward. Each list edit is written back
 * through Main.configRewardItemList.saveList, so it relies on Main.serverStart having already
 * filled both that field and the map. The execute method picks the action from the number of
 * arguments and the first word. Only senders that are EntityPlayer get any action or reply.
 * Advancing a day changes the player's ConfigPlayer in ServerEvent.playerHashMap, saves it, and
 * sends the new state to the client in a PacketSyncData.
 */
package ru.quateria.reward.command;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

import ru.quateria.reward.Main;
import ru.quateria.reward.event.RewardItem;
import ru.quateria.reward.event.ServerEvent;
import ru.quateria.reward.packet.PacketSyncData;
import ru.quateria.reward.utils.ConfigPlayer;
import ru.quateria.reward.utils.Utils;

public class CommandAwards extends CommandBase {
    public static final String NAME = "reward";

    /**
     * Sent back for any argument combination the dispatcher does not match, and also returned by
     * func_71518_a.
     */
    public static final String USAGE = "/reward help";

    @Override
    public String func_71517_b() {
        return NAME;
    }

    @Override
    public String func_71518_a(ICommandSender s) {
        return USAGE;
    }

    /**
     * Dispatch is by argument count first. "next" has two forms: with two arguments it applies to
     * the sender, with three it applies to the named player from args[1]. An unmatched word, such
     * as "get" with only two arguments, falls through every switch and ends at the USAGE reply.
     */
    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (sender instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)sender;
            if(args.length == 2) {
                switch (args[0]) {
                    case "add":
                        addItemToDay(player, func_175755_a(args[1]));
                        return;
                    case "list":
                        getListItemFromDay(player, func_175755_a(args[1]));
                        return;
                    case "remove":
                        removeItemFromDay(player, func_175755_a(args[1]));
                        return;
                    case "next":
                        int day = func_175755_a(args[1]);
                        // A count below 1 gets the reply that the number of days must be greater
                        // than 0, and nothing is changed.
                        if(day >= 1)
                            nextDay(player, day);
                        else
                            player.func_145747_a(new TextComponentString("Количество дней должно быть больше 0"));
                        return;
                }
            }
            if(args.length == 3) {
                switch (args[0]) {
                    case "get":
                        getItemFromDay(player, func_175755_a(args[1]), func_175755_a(args[2]));
                        return;
                    case "next":
                        // A null result from the name lookup on args[1] produces the "no player
                        // with that nick" reply.
                        EntityPlayer target = server.func_184103_al().func_152612_a(args[1]);
                        if(target != null){
                            int days = func_175755_a(args[2]);
                            if(days >= 1) {
                                nextDay(target, days);
                                player.func_145747_a(new TextComponentString(String.format("Вы успешно пропустили %s дней игроку %s", days, target.func_70005_c_())));
                                target.func_145747_a(new TextComponentString(String.format("Вам успешно пропустили %s дней", days)));
                            }
                            else
                                player.func_145747_a(new TextComponentString("Количество дней должно быть больше 0"));
                            return;
                        }
                        else
                            player.func_145747_a(new TextComponentString("Игрока с таким ником не обнаружено"));
                        return;
                }
            }
            // Checked last, so "help" is the only one-word form. The help text does not list the
            // three-argument "next".
            if(args.length == 1){
                switch (args[0]){
                    case "help":
                        sendHelpList(player);
                        return;
                }
            }

            player.func_145747_a(new TextComponentString(USAGE));
        }
    }

    public void sendHelpList(EntityPlayer player){
        player.func_145747_a(new TextComponentString("§6======§2[Список команд мода Reward]§6======"));
        player.func_145747_a(new TextComponentString("§chelp §f- Получить помощь по командам мода"));
        player.func_145747_a(new TextComponentString("§cadd §9[Номер Дня] §f- Добавить предмет в руке в список призов выбранного дня"));
        player.func_145747_a(new TextComponentString("§cremove §9[Номер Дня] §f- Удалить предмет в руке из списка призов выбранного дня"));
        player.func_145747_a(new TextComponentString("§clist §9[Номер Дня] §f- Получить список предметов выбранного дня"));
        player.func_145747_a(new TextComponentString("§cget §9[Номер Дня] [Номер предмета] §f- Получить предмет для удаления из списка предметов выбранного дня"));
        player.func_145747_a(new TextComponentString("§cnext §9[кол-во дней] §f- Поставить себе следующий день, только для теста"));
    }

    /**
     * A lastDay of -1 starts a fresh reward through ServerEvent.createNewReward. Otherwise the day
     * moves forward by days while the result stays within 7, and anything past 7 restarts the
     * reward. Example: lastDay 6 with days 2 gives 8 and restarts; lastDay 3 with days 2 gives day
     * 5.
     */
    public void nextDay(EntityPlayer player, int days){
        ConfigPlayer configPlayer = ServerEvent.playerHashMap.get(player.func_70005_c_());
        if(configPlayer.getLastDay() == -1)
            ServerEvent.createNewReward(player);
        else {
            String end = ServerEvent.getDay();
            // The long cast keeps a very large days value from overflowing int and wrapping past
            // the limit check.
            if (configPlayer.getLastDay() + (long)days <= 7) {
                int currentDay = configPlayer.getLastDay() + days;
                configPlayer.setLastDay(currentDay);
                configPlayer.setLastDate(end);
                boolean old = true;
                // If any earlier day (key below currentDay) is still of type BLOCK, the reward is
                // rebuilt instead. Only when no such day exists is the new day's entry set to
                // TAKE. For day 5, a BLOCK on day 4 triggers the rebuild.
                for(Integer i : configPlayer.getRewardItemHashMap().keySet()) {
                    if (i < currentDay && configPlayer.getRewardItemHashMap().get(i).rewardItemType == RewardItem.RewardItemType.BLOCK) {
                        ServerEvent.createNewReward(player);
                        old = false;
                        break;
                    }
                }
                if(old)
                    configPlayer.getRewardItemHashMap().get(currentDay).rewardItemType = RewardItem.RewardItemType.TAKE;
            } else
                ServerEvent.createNewReward(player);
        }
        // Works out the time left until midnight from one second earlier; Date normalizes a
        // negative second value by rolling back into the previous minute. Example: at 22:30:15 the
        // adjusted time is 22:30:14, giving 1 h 29 min 45 s, scaled by the Utils unit constants.
        Date date = new Date();
        date.setSeconds(date.getSeconds() - 1);
        int hour = 23 - date.getHours();
        int minutes = 59 - date.getMinutes();
        int sec = 59 - date.getSeconds();
        long time = hour * Utils.hour + minutes * Utils.minute + sec * Utils.sec;
        // The state is saved before the packet is built, so the client is shown what was
        // persisted.
        configPlayer.save();
        new PacketSyncData(ServerEvent.currentBackground, configPlayer.getLastDay(), time, configPlayer.getRewardItemHashMap()).sendToPlayer((EntityPlayerMP)player);
    }

    /**
     * id is 1-based, to match the numbering printed by getListItemFromDay, and is range-checked
     * before use.
     */
    public void getItemFromDay(EntityPlayer player, int day, int id){
        HashMap<Integer, ArrayList<ItemStack>> listHashMap = ServerEvent.listHashMap;
        if(listHashMap.containsKey(day)){
            if(!listHashMap.get(day).isEmpty()
                    && id >= 1 && id <= listHashMap.get(day).size()) {
                // Converts to a list index, so id 1 becomes index 0.
                --id;
                ItemStack itemStack = listHashMap.get(day).get(id).func_77946_l();
                if(itemStack != null){
                    player.field_71071_by.func_70441_a(itemStack);
                    player.func_145747_a(new TextComponentString("Вещь успешно добавлена в ваш инвентарь"));
                } else
                    player.func_145747_a(new TextComponentString("Ошибка выдачи предмета, обратитесь к Техническому администратору!"));
            }
            else
                player.func_145747_a(new TextComponentString("Список предметов пуст или вы ввели неверный номер предмета!"));
        }
        else
            player.func_145747_a(new TextComponentString("Неверный номер дня!"));
    }
    /**
     * Duplicates are allowed: the held item is always appended, and the whole map is then saved.
     */
    public void addItemToDay(EntityPlayer player, int day){
        HashMap<Integer, ArrayList<ItemStack>> listHashMap = ServerEvent.listHashMap;
        if(listHashMap.containsKey(day)){
            // Compared by reference with ItemStack.field_190927_a, so only that exact instance is
            // rejected as an empty hand.
            if(player.field_71071_by.func_70448_g() != ItemStack.field_190927_a) {
                ItemStack stack = player.field_71071_by.func_70448_g().func_77946_l();
                listHashMap.get(day).add(stack);
                Main.configRewardItemList.saveList(listHashMap);
                player.func_145747_a(new TextComponentString(
                        "Предмет " + stack.func_82833_r() + " успешно добавлен в " +
                                "список призов " + day + " дня")
                );
            }
            else
                player.func_145747_a(new TextComponentString("Нужно держать предмет в руке, чтобы выполнить это действие!"));
        }
        else
            player.func_145747_a(new TextComponentString("Неверный номер дня!"));
    }

    /**
     * Prints each entry numbered from 1, with the func_190916_E value in parentheses; these
     * numbers are the ids that "get" accepts.
     */
    public void getListItemFromDay(EntityPlayer player, int day) {
        HashMap<Integer, ArrayList<ItemStack>> listHashMap = ServerEvent.listHashMap;
        if(listHashMap.containsKey(day)){
            if(!listHashMap.get(day).isEmpty()) {
                ArrayList<ItemStack> stacks = listHashMap.get(day);
                int id = 1;
                player.func_145747_a(new TextComponentString("Список предметов " + day + " дня"));
                for(ItemStack stack : stacks){
                    player.func_145747_a(new TextComponentString(id + ") " + stack.func_82833_r() + "(" + stack.func_190916_E() + ")"));
                    ++id;
                }
            }
            else
                player.func_145747_a(new TextComponentString("Список предметов выбранного дня пуст!"));
        }
        else
            player.func_145747_a(new TextComponentString("Неверный номер дня!"));
    }

    /**
     * Removes at most one entry, the first for which ItemStack.func_77989_b with the held item is
     * true, and saves only when something was removed.
     */
    public void removeItemFromDay(EntityPlayer player, int day){
        HashMap<Integer, ArrayList<ItemStack>> listHashMap = ServerEvent.listHashMap;
        if(listHashMap.containsKey(day)) {
            if(player.field_71071_by.func_70448_g() != ItemStack.field_190927_a) {
                ItemStack stack = player.field_71071_by.func_70448_g().func_77946_l();
                ArrayList<ItemStack> stacks = listHashMap.get(day);
                ItemStack removeObject = null;
                // The match is only recorded here and removed after the loop, because removing
                // from the list while iterating over it would throw
                // ConcurrentModificationException.
                for (ItemStack itemStack : stacks) {
                    if (ItemStack.func_77989_b(itemStack, stack)) {
                        removeObject = itemStack;
                        break;
                    }
                }
                if (removeObject != null) {
                    stacks.remove(removeObject);
                    Main.configRewardItemList.saveList(listHashMap);
                    player.func_145747_a(new TextComponentString("Предмет " + stack.func_82833_r() + " успешно удален из списка призов "
                            + day + " дня"));
                } else
                    player.func_145747_a(new TextComponentString("Предмет " + stack.func_82833_r() + " не является призом в список призов "
                            + day + " дня"));
            }
            else
                player.func_145747_a(new TextComponentString("Нужно держать предмет в руке, чтобы выполнить это действие!"));
        }
        else
            player.func_145747_a(new TextComponentString("Неверный номер дня!"));
    }
}
