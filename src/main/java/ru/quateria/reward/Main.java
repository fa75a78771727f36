/*
 * Forge mod entry point that passes the preInit, init and postInit stages to the sided proxy and
 * does its reward setup when the server starts. At server start it registers the reward command,
 * then loads the reward config from a JSON file. It copies that config's per-day item lists for
 * days 1 to 7 into ServerEvent.listHashMap, which the command code reads and edits. It then puts
 * the background of the first config entry whose month-day range includes today into
 * ServerEvent.currentBackground.
 */
package ru.quateria.reward;

import java.time.LocalDateTime;
import java.time.MonthDay;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import ru.quateria.reward.command.CommandAwards;
import ru.quateria.reward.common.CommonProxy;
import ru.quateria.reward.event.ServerEvent;
import ru.quateria.reward.utils.BackgroundObject;
import ru.quateria.reward.utils.ConfigRewardItemList;

@Mod(
        modid = Main.MODID,
        name = Main.MODNAME,
        version = Main.VERSION,
        acceptedMinecraftVersions = "[1.12.2]"
)
public class Main {
    @Mod.Instance(Main.MODID)
    public static Main instance;

    @SidedProxy(clientSide = "ru.quateria.reward.client.ClientProxy", serverSide = "ru.quateria.reward.common.CommonProxy")
    public static CommonProxy proxy;
    /**
     * Both flags are read once, when the instance is constructed, from the side FMLCommonHandler
     * reports.
     */
    private boolean isClient = FMLCommonHandler.instance().getSide().isClient();
    private boolean isServer = FMLCommonHandler.instance().getSide().isServer();
    public static final String MODID = "reward";
    public static final String MODNAME = "Reward";
    public static final String VERSION = "1.1.1";
    public static ConfigRewardItemList configRewardItemList;
    /**
     * Produces day-dot-month with two digits each, so the 5th of January becomes "05.01".
     */
    private static DateTimeFormatter dayFormatter = DateTimeFormatter.ofPattern("dd.MM");

    public LocalDateTime getDateTime() {
        return LocalDateTime.now();
    }
    /**
     * Both strings must parse as ISO LocalDateTime values, but only their month and day are
     * compared, so the year never matters and both ends count as inside the range.
     */
    public boolean isCurrentDay(String date1, String date2){
        try {
            LocalDateTime dateStart = LocalDateTime.parse(date1);
            LocalDateTime dateEnd = LocalDateTime.parse(date2);
            LocalDateTime now = getDateTime();
            MonthDay day = MonthDay.from(now), start = MonthDay.from(dateStart), end = MonthDay.from(dateEnd);
            // When start is after end, the range wraps over the new year: with 12-20 to 01-10,
            // today 01-05 is before start but not after end, so the method returns true. For a
            // plain range 03-01 to 03-10, today 06-01 is after end and gives false.
            if(start.isAfter(end) ? day.isBefore(start) && day.isAfter(end) : day.isBefore(start) || day.isAfter(end))
                return false;
        } catch (Exception e) {
            // Unparsable strings, or any other exception, make the range count as not current.
            return false;
        }
        return true;
    }
    public String getDay() {
        return LocalDateTime.now().format(dayFormatter);
    }
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init();

        if (isClient) {
        }
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        if (isClient) {
        }
        proxy.postInit();
    }

    @Mod.EventHandler
    public void serverStart(FMLServerStartingEvent e) {
        e.registerServerCommand(new CommandAwards());
        // The path is relative to the server's working directory.
        configRewardItemList = new ConfigRewardItemList("config/reward/rewards.json");
        configRewardItemList.load();
        // getOrDefault ensures each of days 1 to 7 gets a key, even with no configured items. The
        // command's containsKey checks therefore accept exactly those seven day numbers. Each day
        // gets a new list of its own.
        for (int i = 1; i <= 7; i++) {
            ArrayList<ItemStack> arrayList = new ArrayList<>();
            for (ItemStack stack : configRewardItemList.stackList.getOrDefault(i, new ArrayList<>())) {
                arrayList.add(stack);
            }
            ServerEvent.listHashMap.put(i, arrayList);
        }
        // Only the first matching entry is used. If none matches, currentBackground keeps whatever
        // value it already had.
        for(BackgroundObject backgroundObject : configRewardItemList.backgroundObjects){
            if(isCurrentDay(backgroundObject.getDate1(), backgroundObject.getDate2())){
                ServerEvent.currentBackground = backgroundObject.getBackground();
                break;
            }
        }
    }
}
