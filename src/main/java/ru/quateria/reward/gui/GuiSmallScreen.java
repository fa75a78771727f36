/*
 * Draws one reward card for a day. The card has a header bar with the label text, a taller body
 * panel showing the reward's item or an image, and, for a TAKE reward, a full-width button
 * underneath. Buttons exist only after initGui runs, so before that drawScreen shows none and
 * mouseClicked handles none. The RewardItem's type and the label text together decide the colours
 * and which images appear. Pressing the button marks that RewardItem as TOOK on the client and
 * sends PacketGetReward with this card's day.
 */
package ru.quateria.reward.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

import ru.quateria.librariescore.customfont.EnumStringRenderType;
import ru.quateria.librariescore.customfont.FontAPI;
import ru.quateria.librariescore.customfont.FontContainer;
import ru.quateria.librariescore.gui.GuiButtonAdvanced;
import ru.quateria.librariescore.gui.GuiButtonNew;
import ru.quateria.librariescore.gui.drawmodule.GuiUtils;
import ru.quateria.librariescore.gui.drawmodule.ScaleGui;
import ru.quateria.librariescore.gui.drawmodule.TextUtils;
import ru.quateria.librariescore.resouces.PreLoadableResource;
import ru.quateria.reward.event.RewardItem;
import ru.quateria.reward.packet.PacketGetReward;

@SuppressWarnings("all")
public class GuiSmallScreen {

    @PreLoadableResource
    public static final ResourceLocation block = new ResourceLocation("reward", "textures/gui/block.png");
    @PreLoadableResource
    public static final ResourceLocation overdue = new ResourceLocation("reward", "textures/gui/overdue.png");
    @PreLoadableResource
    public static final ResourceLocation took = new ResourceLocation("reward", "textures/gui/took.png");
    @PreLoadableResource
    public static final ResourceLocation blur = new ResourceLocation("reward", "textures/gui/blur.png");
    public Minecraft mc = Minecraft.func_71410_x();
    /**
     * Card origin in scaled screen units.
     */
    public float xPosition, yPosition;
    /**
     * Width sizes every panel and the button, while height is used only for the click hit test in
     * mouseClicked.
     */
    public float width, height;
    public List<GuiButtonNew> buttonList = new ArrayList<>();
    public GuiScreen parentScreen;
    public RewardItem rewardItem;
    /**
     * Header label; it must not be null, because drawScreen calls equals on it with the literals
     * "Завтра" and "Сегодня".
     */
    public String text;
    /**
     * Day number sent in PacketGetReward when the button is pressed.
     */
    public int day;

    public GuiSmallScreen(float x, float y, float w, float h, RewardItem rewardItem, String text, int day) {
        xPosition = x;
        yPosition = y;
        width = w;
        height = h;
        this.rewardItem = rewardItem;
        this.day = day;
        this.text = text;
    }

    public void initGui() {
        // Cleared first so calling initGui again does not add a second button.
        this.buttonList.clear();
        // Only a TAKE reward gets a button; every other type keeps an empty list, so its clicks do
        // nothing.
        if (rewardItem.rewardItemType == RewardItem.RewardItemType.TAKE) {
            // The button sits below the header offset (55.19), the body height (240.81) and a 15
            // gap, each scaled, so it lies just under the body panel.
            float yPos = yPosition + ScaleGui.get(55.19f) + ScaleGui.get(240.81F) + ScaleGui.get(15);
            GuiButtonAdvanced buttonAdvanced = new GuiButtonAdvanced(0, xPosition, yPos, width, ScaleGui.get(40.14f), "ЗАБРАТЬ");
            buttonAdvanced.setColorBackground(0x26408E);
            buttonAdvanced.setFont(FontAPI.getFontContainer(GuiReward.Sans_PRO_Regular, 16));
            buttonAdvanced.setColorText(0xffffff);
            this.buttonList.add(buttonAdvanced);
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // Clicks are tested against the card's width and height first, so a button outside that
        // rectangle can never fire; height must reach the button's bottom for it to be clickable.
        if (mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + width && mouseY < yPosition + height) {
            for (GuiButtonNew guibutton : this.buttonList) {
                if (guibutton.mousePressed(this.mc, mouseX, mouseY)) {
                    guibutton.playPressSound(this.mc.func_147118_V());
                    this.actionPerformed(guibutton);
                    // Only the first button that reports a press is handled, and returning here
                    // also keeps the loop from running on after actionPerformed has cleared the
                    // list.
                    return;
                }
            }
        }
    }

    public void updateScreen() {

    }

    public void drawScreen(int x, int y, float r) {

        int color = 0;

        // Colour choice: TAKE gives 0x57B7; BLOCK gives 0x101E48 when labelled "Завтра", else
        // 0x4A5167; any other type gives 0x57B7 when labelled "Сегодня", else 0x101E48.
        switch (rewardItem.rewardItemType) {
            case TAKE:
                color = 0x57B7;
                break;

            case BLOCK:
                if (text.equals("Завтра")) {
                    color = 0x101E48;
                } else {
                    color = 0x4A5167;
                }
                break;
            default:
                if (text.equals("Сегодня")) {
                    color = 0x57B7;
                } else {
                    color = 0x101E48;
                }
                break;
        }
        // Each panel first draws a colour-0 rectangle with 0.25 as its last argument, offset by a
        // scaled (4, 5), and then the coloured rectangle on top, so only the offset edge of the
        // first stays visible.
        GuiUtils.drawRectS(xPosition + ScaleGui.get(4), yPosition + ScaleGui.get(5), width, ScaleGui.get(40.14f), 0, 0.25);
        GuiUtils.drawRectS(xPosition, yPosition, width, ScaleGui.get(40.14f), color, 1);
        float scale = ScaleGui.get(1.8F);
        // The header text is raised from the header's vertical centre by four times the scaled 1.8
        // factor.
        float padding = scale * 4;
        FontContainer fontContainer = FontAPI.getFontContainer(GuiReward.Sans_PRO_Regular, 16);
        TextUtils.drawCenteredStringNoXYScale(fontContainer, text, xPosition + width / 2, yPosition + ScaleGui.get(40.14f) / 2 - padding, 0xffffff);

        //Подложка bg
        GuiUtils.drawRectS(xPosition + ScaleGui.get(4), yPosition + ScaleGui.get(55.19f) + ScaleGui.get(5), width, ScaleGui.get(240.81F), 0, 0.25);
        //Подложка
        GuiUtils.drawRectS(xPosition, yPosition + ScaleGui.get(55.19f), width, ScaleGui.get(240.81F), color, 1);

        //Draw item
        fontContainer = FontAPI.getFontContainer(GuiReward.Sans_PRO_Regular, 20);
        // The item shows for every non-BLOCK type and for a BLOCK card labelled "Завтра"; the
        // block image below covers exactly the remaining cases, so exactly one of the two is
        // drawn.
        if (rewardItem.rewardItemType != RewardItem.RewardItemType.BLOCK || text.equals("Завтра")) {

            GuiUtils.drawItemStackIntoGUINew(rewardItem.stack, (int) xPosition + ScaleGui.get(28), (int) yPosition + ScaleGui.get(55.19f) + ScaleGui.get(20.81F), ScaleGui.get(8));

            // The stack's func_190916_E value is printed only on a TAKE card.
            if (rewardItem.rewardItemType == RewardItem.RewardItemType.TAKE) {
                TextUtils.drawStringNoScaleGui(fontContainer, rewardItem.stack.func_190916_E() + "", xPosition + ScaleGui.get(115), yPosition + ScaleGui.get(55.19f) + ScaleGui.get(120), 0xffffff);
            }
        }

        //Draw block
        if (rewardItem.rewardItemType == RewardItem.RewardItemType.BLOCK && !text.equals("Завтра")) {
            GuiUtils.drawImageNew(block, xPosition + ScaleGui.get(66.67f), yPosition + ScaleGui.get(55.19f) + ScaleGui.get(63.81f), ScaleGui.get(46.67f), ScaleGui.get(58.33f), 1);
        }
        if (rewardItem.rewardItemType == RewardItem.RewardItemType.TOOK) {
            // A TOOK card not labelled "Сегодня" gets the blur image drawn four times over the
            // body, stacking the overlay.
            if (!text.equals("Сегодня")) {
                for (int i = 0; i < 4; i++) {
                    GuiUtils.drawImageNew(blur, xPosition, yPosition + ScaleGui.get(55.19f), width, ScaleGui.get(240.81F), 1);
                }
            }

            // The took icon is drawn after the blur, so it stays on top.
            GuiUtils.drawImageNew(took, xPosition + ScaleGui.get(67), yPosition + ScaleGui.get(55.19f) + ScaleGui.get(73), ScaleGui.get(49), ScaleGui.get(49), 1);

        }

        // Same condition as the item, so a card that gets the block image shows neither the item
        // nor its func_82833_r text.
        if (rewardItem.rewardItemType != RewardItem.RewardItemType.BLOCK || text.equals("Завтра")) {
            fontContainer = FontAPI.getFontContainer(GuiReward.Sans_PRO_Regular, 18);
            TextUtils.drawSplittedStringNoScale(fontContainer, rewardItem.stack.func_82833_r(), xPosition + width / 2, yPosition + ScaleGui.get(55.19f) + ScaleGui.get(160), ScaleGui.get(160), ScaleGui.get(70), 0xffffff, EnumStringRenderType.CENTERED);
        }

        // Button shadows are drawn here, before drawButtons, so the buttons cover them.
        for (GuiButtonNew buttonNew : buttonList) {
            GuiUtils.drawRectS(buttonNew.x + ScaleGui.get(4), buttonNew.y + ScaleGui.get(5), buttonNew.width, buttonNew.height, 0, 0.25);
        }
        this.drawButtons(x, y, r);
    }


    public void drawButtons(int mx, int my, float ticks) {
        for (GuiButtonNew button : buttonList) {
            button.drawButton(this.mc, mx, my, ticks);
        }
    }

    protected void actionPerformed(GuiButtonNew guibutton) {
        // Clearing the list removes the button at once, so it cannot be pressed a second time on
        // this card.
        buttonList.clear();
        // The type change is local and immediate; the server is only told through PacketGetReward,
        // and nothing here waits for a reply or reverts on one.
        this.rewardItem.rewardItemType = RewardItem.RewardItemType.TOOK;
        new PacketGetReward(this.day).sendToServer();
    }

    public Minecraft getMc() {
        return mc;
    }

    public float getXPosition() {
        return xPosition;
    }

    public float getYPosition() {
        return yPosition;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public List<GuiButtonNew> getButtonList() {
        return buttonList;
    }

    public GuiScreen getParentScreen() {
        return parentScreen;
    }

    public RewardItem getRewardItem() {
        return rewardItem;
    }

    public String getText() {
        return text;
    }

    public int getDay() {
        return day;
    }
}
