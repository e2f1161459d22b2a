// Stand-in for FML's IConfigElement: what GuiConfig shows and edits.
package net.minecraftforge.fml.client.config;

import java.util.List;

public interface IConfigElement {

    List<IConfigElement> getChildElements();

    String getLanguageKey();

    Object get();

    void set(Object value);
}
