/*
 * Draws the daily reward screen from the static state in ClientEvent. Setup adds an exit button
 * and builds seven GuiSmallScreen panels, one per day, each given that day's RewardItem and a
 * label. Clicks and drawing are passed on to every panel. Each frame draws the background, the
 * title, the countdown and a count of TOOK items out of 7, then the panels, and finally the
 * buttons.
 */
package ru.quateria.reward.gui;

import java.util.ArrayList;

import net.minecraft.util.ResourceLocation;

import ru.quateria.librariescore.customfont.FontAPI;
import ru.quateria.librariescore.customfont.FontContainer;
import ru.quateria.librariescore.gui.GuiButtonAdvanced;
import ru.quateria.librariescore.gui.GuiButtonNew;
import ru.quateria.librariescore.gui.GuiExtended;
import ru.quateria.librariescore.gui.drawmodule.GuiUtils;
import ru.quateria.librariescore.gui.drawmodule.ScaleGui;
import ru.quateria.librariescore.gui.drawmodule.TextUtils;
import ru.quateria.librariescore.resouces.PreLoadableResource;
import ru.quateria.reward.event.ClientEvent;
import ru.quateria.reward.event.RewardItem;
import ru.quateria.reward.utils.Utils;

public class GuiReward extends GuiExtended {
    @PreLoadableResource
    public static final ResourceLocation exitButton = new ResourceLocation("reward", "textures/gui/close_button.png");
    @PreLoadableResource
    public static final ResourceLocation background_standart = new ResourceLocation("reward", "textures/gui/background/standart.png");
    /**
     * Font files that FontAPI loads at different sizes while drawing.
     */
    public static ResourceLocation Sans_PRO_Light = new ResourceLocation("reward", "fonts/PFBeauSansPro-Light.ttf");
    public static ResourceLocation Sans_PRO_Regular = new ResourceLocation("reward", "fonts/PFBeauSansPro-Regular.ttf");
    public static ResourceLocation Sans_PRO_Bold = new ResourceLocation("reward", "fonts/PFBeauSansPro-Bold.ttf");

    public ArrayList<GuiSmallScreen> smallScreens = new ArrayList<>();
    /**
     * Chosen once in the constructor, so a later change to ClientEvent.background only shows in a
     * newly built screen.
     */
    private ResourceLocation currentBackground;

    /**
     * The name "default" maps to the bundled texture. Any other name, such as "winter", loads
     * textures/gui/background/winter.png.
     */
    public GuiReward() {
        if (ClientEvent.background.equals("default"))
            currentBackground = background_standart;
        else
            currentBackground = new ResourceLocation("reward", "textures/gui/background/" + ClientEvent.background + ".png");
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // Cleared so that running setup again does not stack duplicate panels.
        smallScreens.clear();

        // All positions and sizes go through ScaleGui from one fixed reference layout.
        GuiButtonAdvanced button = new GuiButtonAdvanced(0, ScaleGui.getCenterX(1609), ScaleGui.getCenterY(221), ScaleGui.get(14), ScaleGui.get(14), "");
        button.setTexture(exitButton);
        addButton(button);

        float xPos = ScaleGui.getCenterX(272);
        float yPos = ScaleGui.getCenterY(540);
        float currentXPOS = 0;

        String textDefault = "День ";

        // The current day gets the today label and the next day gets the tomorrow label. For
        // example, with currentDay 3, panel 3 reads today and panel 4 reads tomorrow.
        for (int i = 1; i <= 7; i++) {
            String text = textDefault + i;
            if (i == ClientEvent.currentDay) {
                text = "Сегодня";
            }
            if (ClientEvent.currentDay + 1 == i) {
                text = "Завтра";
            }

            // Panels are 180 wide and placed 190 apart, leaving a gap of 10 scaled units; panel i
            // starts (i - 1) steps to the right of xPos. The RewardItem is null if that day is
            // missing from rewardItemHashMap.
            GuiSmallScreen smallScreen = new GuiSmallScreen(xPos + currentXPOS, yPos, ScaleGui.get(180), ScaleGui.get(351.14F), ClientEvent.rewardItemHashMap.get(i), text, i);
            smallScreens.add(smallScreen);
            currentXPOS += ScaleGui.get(190);
        }

        // Panels are initialised only after all seven have been built.
        smallScreens.forEach((screen) -> {
            screen.initGui();
        });
    }

    @Override
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        // Every panel gets the click after the superclass call.
        smallScreens.forEach((screen) -> {
            screen.mouseClicked(mouseX, mouseY, mouseButton);
        });
    }

    @Override
    public void func_146281_b() {
        super.func_146281_b();
    }

    /**
     * Any GuiButtonNew action closes the screen by passing null to field_146297_k.func_147108_a.
     * The exit button is the only button added here.
     */
    protected void actionPerformedNew(GuiButtonNew guibutton) {
        field_146297_k.func_147108_a(null);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTick) {
        super.func_73863_a(mouseX, mouseY, partialTick);
        FontContainer fontContainer = FontAPI.getFontContainer(Sans_PRO_Light, 40);

        GuiUtils.drawImageNew(currentBackground, ScaleGui.getCenterX(-33), ScaleGui.getCenterY(56), ScaleGui.get(1694), ScaleGui.get(879), 1);
        TextUtils.drawStringNoScaleGui(fontContainer, "Ежедневные награды", ScaleGui.getCenterX(272), ScaleGui.getCenterY(231), 0xFFFFFF);

        String text = "Следующая награда через: ";

        fontContainer = FontAPI.getFontContainer(Sans_PRO_Regular, 20);

        TextUtils.drawStringNoScaleGui(fontContainer, text, ScaleGui.getCenterX(272), ScaleGui.getCenterY(500), 0xFFFFFF);

        // Each later text segment is placed at the measured width of the text before it, so it
        // starts where the previous one ends.
        float xNextPos = fontContainer.width(text);

        fontContainer = FontAPI.getFontContainer(Sans_PRO_Bold, 20);

        // timeToNextReward is drawn as stored; nothing in this class counts it down.
        TextUtils.drawStringNoScaleGui(fontContainer, Utils.toStringTime(ClientEvent.timeToNextReward), ScaleGui.getCenterX(272) + xNextPos, ScaleGui.getCenterY(500), 0xFF57);

        text = "Вы собрали: ";
        fontContainer = FontAPI.getFontContainer(Sans_PRO_Regular, 20);

        TextUtils.drawStringNoScaleGui(fontContainer, text, ScaleGui.getCenterX(1303), ScaleGui.getCenterY(500), 0xFFFFFF);

        int currentRewards = 0;

        // The collected count is the number of TOOK entries; for example, taking days 1 and 2
        // gives 2.
        for (RewardItem item : ClientEvent.rewardItemHashMap.values()) {
            if (item.rewardItemType == RewardItem.RewardItemType.TOOK) {
                currentRewards++;
            }
        }

        xNextPos = fontContainer.width(text);

        String text2 = currentRewards + " ";

        fontContainer = FontAPI.getFontContainer(Sans_PRO_Bold, 20);

        TextUtils.drawStringNoScaleGui(fontContainer, text2, ScaleGui.getCenterX(1303) + xNextPos, ScaleGui.getCenterY(500), 0xFF57);

        // Later offsets measure the joined earlier strings using the current bold container.
        xNextPos = fontContainer.width(text2 + text);

        String text3 = "из 7 ";

        fontContainer = FontAPI.getFontContainer(Sans_PRO_Bold, 20);

        TextUtils.drawStringNoScaleGui(fontContainer, text3, ScaleGui.getCenterX(1303) + xNextPos, ScaleGui.getCenterY(500), 0xCC46);

        xNextPos = fontContainer.width(text2 + text + text3);

        String text4 = " наград";

        fontContainer = FontAPI.getFontContainer(Sans_PRO_Regular, 20);

        TextUtils.drawStringNoScaleGui(fontContainer, text4, ScaleGui.getCenterX(1303) + xNextPos, ScaleGui.getCenterY(500), 0xFFFFFF);

        // Panels are drawn after the header text and before the buttons, so the exit button stays
        // on top.
        smallScreens.forEach((screen) -> {
            screen.drawScreen(mouseX, mouseY, partialTick);
        });

        super.drawButtons(mouseX, mouseY, partialTick);
    }

    @Override
    public void func_73876_c() {
        super.func_73876_c();
    }
}
