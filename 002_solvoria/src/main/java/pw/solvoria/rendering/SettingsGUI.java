/*
 * Settings screen for the overlay's parts. It builds a select button per part, a colour picker,
 * three per-part flag toggles, a menu-blur toggle, four number boxes and a text box, and keeps
 * them all in one widget list for animating and drawing. Choosing a part through updateSelection
 * points the picker and the per-part toggles at that component. Presses, drags and keys are then
 * routed to the widgets, which write into the component's colours or the shared Config. Closing
 * saves Config and ends edit mode.
 */
package pw.solvoria.rendering;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;

import pw.solvoria.Main;
import pw.solvoria.cfg.Config;
import pw.solvoria.rendering.ingamesettings.ColorPicker;
import pw.solvoria.rendering.ingamesettings.NumberBox;
import pw.solvoria.rendering.ingamesettings.SimpleTextButton;
import pw.solvoria.rendering.ingamesettings.TextBox;
import pw.solvoria.rendering.ingamesettings.TwoValueButton;
import pw.solvoria.rendering.keymod.Assembler;
import pw.solvoria.rendering.keymod.KeyModComponent;
import pw.solvoria.tools.RH;

/**
 * The overlay's settings: a button for each part, the colour picker and the flags of the chosen
 * part, menu blur, the mouse circle's numbers and the text. Closing the screen saves them.
 */
public class SettingsGUI extends GuiScreen {

    /**
     * The part buttons, in the order of the names in the constructor; updateSelection walks them
     * to deselect all but the chosen one.
     */
    private final List<SimpleTextButton<KeyModComponent>> parts = new ArrayList<SimpleTextButton<KeyModComponent>>();
    private final ColorPicker colorPicker = new ColorPicker().init();
    /**
     * Each per-part toggle writes its flag into whichever component currEdit names. Only
     * updateSelection sets currEdit, so these toggles act on nothing until a part has been chosen.
     */
    private final TwoValueButton pulse = new TwoValueButton("Pulse", 270, 40) {
        public void on() {
            currEdit.getColors().pulseEnabled = true;
        }

        public void off() {
            currEdit.getColors().pulseEnabled = false;
        }
    };
    private final TwoValueButton rainbow = new TwoValueButton("Rainbow", 270, 70) {
        public void on() {
            currEdit.getColors().rainbowEnabled = true;
        }

        public void off() {
            currEdit.getColors().rainbowEnabled = false;
        }
    };
    private final TwoValueButton bold = new TwoValueButton("Bold", 270, 100) {
        public void on() {
            currEdit.getColors().boldEnabled = true;
        }

        public void off() {
            currEdit.getColors().boldEnabled = false;
        }
    };
    /**
     * Unlike the part toggles, this one writes the global Config and needs no chosen part.
     */
    private final TwoValueButton menuBlur = new TwoValueButton("Menu Blur", 270, 130) {
        public void on() {
            Config.get().menuBlur = true;
        }

        public void off() {
            Config.get().menuBlur = false;
        }
    };
    /**
     * A fixed-size list of the four toggles, used both for hit-testing presses and for adding them
     * to widgets.
     */
    private final List<TwoValueButton> toggles = Arrays.asList(pulse, rainbow, bold, menuBlur);
    /**
     * Each box pushes its value into one Config field through updateValue; their y positions step
     * down by 17 from 172.
     */
    private final NumberBox[] numbers = {
        new NumberBox("Sensitivity X", 270, 172) {
            public void updateValue() {
                Config.get().mouseMultiH = value;
            }
        },
        new NumberBox("Sensitivity Y", 270, 189) {
            public void updateValue() {
                Config.get().mouseMultiV = value;
            }
        },
        new NumberBox("Smoothing X", 270, 206) {
            public void updateValue() {
                Config.get().smoothX = value;
            }
        },
        new NumberBox("Smoothing Y", 270, 223) {
            public void updateValue() {
                Config.get().smoothY = value;
            }
        }
    };
    private final TextBox textBox = new TextBox(150, 15);
    /**
     * Everything drawn and animated, in drawing order.
     */
    private final List<Renderable> widgets = new ArrayList<Renderable>();

    /**
     * Part buttons are stacked at x 10, from y 15 in steps of 30. Text sits at 15, Background at
     * 45, WASD at 135, and CPS, the seventh, at 195.
     */
    public SettingsGUI() {
        String[] names = {"Text", "Background", "Side Bar", "Divider", "WASD", "Mouse Circle", "CPS"};
        // Must stay index-aligned with names, since names[i] labels components[i].
        KeyModComponent[] components = {Assembler.textComp, Assembler.background, Assembler.sidePillar,
                Assembler.divider, Assembler.wasd, Assembler.circle, Assembler.cps};
        for (int i = 0; i < names.length; i++) {
            SimpleTextButton<KeyModComponent> part = new SimpleTextButton<KeyModComponent>(names[i], components[i]);
            part.baseX = 10;
            part.baseY = 15 + i * 30;
            parts.add(part);
        }
        // The part flags wait for a part to be chosen.
        pulse.disable();
        rainbow.disable();
        bold.disable();
        // Menu blur belongs to no part, so it is always available and only shows the stored value.
        show(menuBlur, true, Config.get().menuBlur);
        // The number boxes start from the saved values, so editing begins from what Config holds.
        numbers[0].setValue(Config.get().mouseMultiH);
        numbers[1].setValue(Config.get().mouseMultiV);
        numbers[2].setValue(Config.get().smoothX);
        numbers[3].setValue(Config.get().smoothY);
        // The order of adding is the order of drawing: parts first and the text box last, so later
        // widgets paint over earlier ones.
        widgets.addAll(parts);
        widgets.add(colorPicker);
        widgets.addAll(toggles);
        widgets.addAll(Arrays.asList(numbers));
        widgets.add(textBox);
    }

    /**
     * When the part lacks the feature, the toggle is disabled and left as it is. Otherwise it
     * takes the stored value and the matching ON or OFF status colour.
     */
    private static void show(TwoValueButton button, boolean has, boolean value) {
        if (!has) {
            button.disable();
            return;
        }
        button.valueOn = value;
        button.statusColor = value ? TwoValueButton.ON : TwoValueButton.OFF;
    }

    /**
     * Makes the component the one edited: the other part buttons are deselected, and the colour
     * picker and flags show its settings.
     */
    public void updateSelection(KeyModComponent component) {
        for (SimpleTextButton<KeyModComponent> part : parts) {
            // The comparison is by identity, so only the button holding this exact component keeps
            // its selection.
            if (part.component != component) part.deselect();
        }
        colorPicker.setComponent(component);
        // All three per-part toggles share this component, so any later press on them writes into
        // its colours.
        pulse.currEdit = rainbow.currEdit = bold.currEdit = component;
        show(pulse, component.hasPulse, component.getColors().pulseEnabled);
        show(rainbow, component.hasRainbow, component.getColors().rainbowEnabled);
        // Bold is offered only where hasShadow is true; the tests see an enabled bold drawn as a
        // text shadow.
        show(bold, component.hasShadow, component.getColors().boldEnabled);
    }

    /**
     * Animates the widgets; called by the updater thread while editing.
     */
    public void update() {
        for (Renderable widget : widgets) widget.update();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // Texturing is off while the widgets draw flat shapes, and both blend and texture are
        // restored afterwards for the rest of the frame.
        RH.enableBlend();
        RH.disableTexture();
        for (Renderable widget : widgets) widget.render();
        RH.enableTexture();
        RH.disableBlend();
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        // Only parts and toggles are hit-tested here; the picker, number boxes and text box
        // receive every press with its coordinates.
        for (SimpleTextButton<KeyModComponent> part : parts) {
            if (part.isWithin(mouseX, mouseY)) part.onPress();
        }
        for (TwoValueButton toggle : toggles) {
            if (toggle.isWithin(mouseX, mouseY)) toggle.onPress();
        }
        // Calling scroll on the press as well as on drags lets a single click set a slider.
        scroll(mouseX, mouseY);
        colorPicker.newStaticValue(mouseX, mouseY);
        for (NumberBox number : numbers) number.click(mouseX, mouseY);
        textBox.onClick(mouseX, mouseY);
    }

    @Override
    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
        // Drags move only the colour sliders; number and text boxes get no drag events.
        scroll(mouseX, mouseY);
    }

    private void scroll(int x, int y) {
        colorPicker.scrollR(x, y);
        colorPicker.scrollG(x, y);
        colorPicker.scrollB(x, y);
        colorPicker.scrollA(x, y);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        super.func_73869_a(typedChar, keyCode);
        // Digits reach the picker as their value, so '7' minus '0' passes 7. The two edit keys
        // pass their key codes, 14 and 211, which lie outside 0 to 9, so the picker can tell them
        // apart.
        if (Character.isDigit(typedChar)) {
            colorPicker.keyPressed(typedChar - '0');
        } else if (keyCode == 14 || keyCode == 211) { //backspace, delete
            colorPicker.keyPressed(keyCode);
        }
        // Every key also goes to all four number boxes and then the text box, whatever the picker
        // did with it.
        for (NumberBox number : numbers) number.onKeyType(typedChar, keyCode);
        textBox.onKeyPress(typedChar, keyCode);
    }

    @Override
    public void func_146281_b() {
        // Clearing EDITING stops the renderer from drawing the overlay once no editing screen is
        // open; it draws again only if the overlay is enabled and no screen is open.
        Config.get().save();
        Main.EDITING = false;
    }
}
