/*
 * Holds one player's stored state (a name, an integer-keyed map of RewardItem, a last day number
 * and a last date string) together with the file it belongs to, all exposed through plain getters
 * and setters.
 */
package ru.quateria.reward.utils;

import java.io.File;
import java.util.HashMap;

import ru.quateria.librariescore.config.Configurable;
import ru.quateria.librariescore.config.IConfigGson;
import ru.quateria.reward.event.RewardItem;

@Configurable
public class ConfigPlayer implements IConfigGson {
    String name;
    private HashMap<Integer, RewardItem> rewardItemHashMap = new HashMap<>();
    /**
     * A fresh instance reports -1 until setLastDay runs or loaded data replaces it.
     */
    private int lastDay = -1;
    private String lastDate;
    /**
     * Marked transient so Gson leaves the path out of the stored data; it is fixed at construction
     * from the given path string.
     */
    private final transient File file;

    public ConfigPlayer(String file) {
        this.file = new File(file);
    }

    public File getConfigFile() {
        return file;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the live map, not a copy, so a caller's edits change this player's state directly.
     */
    public HashMap<Integer,RewardItem> getRewardItemHashMap() {
        return rewardItemHashMap;
    }

    public int getLastDay() {
        return lastDay;
    }

    public String getLastDate() {
        return lastDate;
    }

    /**
     * Returns the same File object as getConfigFile.
     */
    public File getFile() {
        return file;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRewardItemHashMap(HashMap<Integer,RewardItem> rewardItemHashMap) {
        this.rewardItemHashMap = rewardItemHashMap;
    }

    public void setLastDay(int lastDay) {
        this.lastDay = lastDay;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }
}
