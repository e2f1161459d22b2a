// Stand-in for FML's GuiConfig, plain: one button "<translated name>: <value>" a property, a click
// flips a boolean, Done (2000) writes the changes, posts OnConfigChangedEvent and shows the parent.
package net.minecraftforge.fml.client.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.StatCollector;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class GuiConfig extends GuiScreen {

    public final GuiScreen parentScreen;
    public final String modID;
    public final String title;
    private final List<IConfigElement> entries = new ArrayList<IConfigElement>();
    private final List<Object> values = new ArrayList<Object>();

    public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID,
            boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
        this.parentScreen = parentScreen;
        this.modID = modID;
        this.title = title;
        // Each element's children become one flat list of buttons; FML instead shows a category
        // element as a button that opens its own screen.
        for (IConfigElement element : configElements) {
            for (IConfigElement child : element.getChildElements()) {
                entries.add(child);
                values.add(child.get());
            }
        }
    }

    @Override
    public void func_73866_w_() {
        for (int i = 0; i < entries.size(); i++) {
            field_146292_n.add(new GuiButton(i, field_146294_l / 2 - 100, 40 + i * 24, 200, 20, label(i)));
        }
        field_146292_n.add(new GuiButton(2000, field_146294_l / 2 - 100, field_146295_m - 29, 200, 20, "Done"));
    }

    private String label(int i) {
        return StatCollector.func_74838_a(entries.get(i).getLanguageKey()) + ": " + values.get(i);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 2000) {
            for (int i = 0; i < entries.size(); i++) {
                if (!values.get(i).equals(entries.get(i).get())) entries.get(i).set(values.get(i));
            }
            // Always posts no config ID and isWorldRunning true, where FML passes whether a world
            // is loaded.
            FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent(modID, null, true, false));
            field_146297_k.func_147108_a(parentScreen);
        } else if (values.get(button.field_146127_k) instanceof Boolean) {
            values.set(button.field_146127_k, !(Boolean) values.get(button.field_146127_k));
            button.field_146126_j = label(button.field_146127_k);
        }
    }
}
