/*
 * Keeps per-day lists of ItemStacks and a list of BackgroundObject entries as the fields marked
 * for config storage, with the target file built from a path given at construction. saveList
 * replaces the day map with a rebuilt one and then calls save(), which this class gets from
 * IConfigGson.
 */
package ru.quateria.reward.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.item.ItemStack;

import ru.quateria.librariescore.config.Configurable;
import ru.quateria.librariescore.config.IConfigGson;

public class ConfigRewardItemList implements IConfigGson {
    @Configurable
    public ArrayList<BackgroundObject> backgroundObjects = new ArrayList<>();
    @Configurable
    public HashMap<Integer, ArrayList<ItemStack>> stackList = new HashMap<>();
    private final String filePath;
    /**
     * Builds a new File from filePath on each call, so the objects differ between calls but the
     * path stays the same.
     */
    public File getConfigFile(){
        return new File(filePath);
    }
    public void saveList(HashMap<Integer, ArrayList<ItemStack>> list){
        // store a copy so later changes to the given lists don't leak in
        HashMap<Integer, ArrayList<ItemStack>> newList = new HashMap<>();
        // Each day key gets its own new ArrayList holding the same ItemStack references; the
        // stacks themselves are not cloned.
        for (int day : list.keySet()) {
            ArrayList<ItemStack> arrayList = new ArrayList<>();
            for (ItemStack stack : list.get(day)) {
                arrayList.add(stack);
            }
            newList.put(day, arrayList);
        }
        // The rebuilt map is swapped in before save() so the write sees the new lists.
        stackList = newList;
        save();
    }

    public ArrayList<BackgroundObject> getBackgroundObjects() {
        return backgroundObjects;
    }

    /**
     * Returns the live map rather than a copy.
     */
    public HashMap<Integer, ArrayList<ItemStack>> getStackList() {
        return stackList;
    }

    public String getFilePath() {
        return filePath;
    }

    public ConfigRewardItemList(String filePath){
        this.filePath = filePath;
    }
}
