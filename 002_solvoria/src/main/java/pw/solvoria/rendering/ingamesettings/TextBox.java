/*
 * Provides an editable single-line text field whose contents mirror the keymod text component:
 * every edit writes the new string back through Assembler.textComp.setText. Mouse clicks set focus
 * and place the cursor. Key presses insert, paste, backspace or clear the text, and update toggles
 * a cursor blink that render draws. The field keeps text, cursorIndex (a character position),
 * cursorX (a pixel position) and textWidth in step by adding or subtracting font widths on each
 * edit, so any new editing path must adjust all four together. Clipboard access goes through the
 * static AWT helpers at the end.
 */
package pw.solvoria.rendering.ingamesettings;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

import org.lwjgl.input.Keyboard;

import pw.solvoria.cfg.Config;
import pw.solvoria.rendering.Renderable;
import pw.solvoria.rendering.keymod.Assembler;
import pw.solvoria.tools.RH;

public class TextBox extends Renderable {
    public String text;
    public int textWidth;

    private boolean focussed;
    private boolean blinkOn = true;
    private long nextBlinkUpdate;

    private int cursorIndex;
    private int cursorX;
    private int cursorY;

    public TextBox(int x, int y) {
        // The size is fixed at 240 by 20. The text starts from the saved config value and
        // cursorIndex at its end. cursorX starts at the 8-pixel left padding used throughout, and
        // cursorY 5 pixels below the top edge.
        super(x, y, 240, 20);

        this.text = Config.get().text;
        this.textWidth = Assembler.textComp.textWidth;
        this.cursorX = this.baseX + 8;
        this.cursorY = this.baseY + 5;
        this.cursorIndex = text.length();
    }

    @Override
    public void update() {
        if (!this.shouldRender) return;
        // Flips the blink state at most once per 500 ms, so update must be called repeatedly for
        // the cursor to blink.
        if (System.currentTimeMillis() > this.nextBlinkUpdate) {
            this.blinkOn = !this.blinkOn;
            this.nextBlinkUpdate = System.currentTimeMillis() + 500;
        }
    }

    @Override
    public void render() {
        if (!this.shouldRender) return;

        //draw textbox
        RH.disableTexture();
        // Texturing stays off while the background quad and lines are drawn and is only re-enabled
        // just before the font draw.
        RH.start();
        RH.quads();
        RH.color(10, 10, 10, 125);
        RH.drawQuad(this.baseX, this.baseY, width, height);
        RH.finish();

        //draw bottom line
        RH.start();
        RH.lines();
        RH.color(200, 200, 200, 255);
        RH.drawLine(this.baseX, this.baseY + this.height, this.baseX + this.width, this.baseY + this.height);
        RH.finish();

        //draw cursor line
        if (this.focussed && this.blinkOn) {
            RH.start();
            RH.lines();
            RH.lineWidth(1F);
            RH.color(200, 200, 200, 255);
            RH.drawLine(this.cursorX, this.cursorY,this.cursorX,this.cursorY+12);
            RH.finish();
        }


        //render text
        RH.enableTexture();
        FontRenderer f = Minecraft.func_71410_x().field_71466_p;
        // The text sits half the font height plus 3 pixels below the top and uses the text
        // component's colour, so rainbow mode applies here as well.
        f.func_78276_b(this.text,this.baseX + 8,this.baseY + f.field_78288_b/2 + 3,Assembler.textComp.getColorRGB());
    }

    public void onClick(int mouseX, int mouseY) {
        if (!this.shouldRender) return;
        // Bounds are inclusive on both sides; a click anywhere else removes focus, and key presses
        // are then ignored.
        if (this.baseX <= mouseX && mouseX <= this.baseX + width && this.baseY <= mouseY && mouseY <= this.baseY + height) {
            this.focussed = true;
            this.adjustCursor(mouseX);
        } else {
            this.focussed = false;
        }
    }

    public void onKeyPress(char c, int charNumber) {
        if (!this.focussed) return;
        if (!this.shouldRender) return;
        FontRenderer f = Minecraft.func_71410_x().field_71466_p;
        // The paste branch runs only while key code 29 is also held; any exception inside it is
        // printed rather than propagated.
        if (charNumber == 47 && Keyboard.isKeyDown(29)) {
            try {
                //paste
                String paste = getClipboardString();
                // Pastes at cursorIndex. For example, text "abcd" with the cursor at 2 and a paste
                // of "XY" gives "abXYcd" and moves the cursor to 4.
                if (this.cursorIndex == 0) {
                    this.text = paste + this.text;
                } else if (this.cursorIndex == this.text.length()) {
                    this.text = this.text + paste;
                } else {
                    String[] split = new String[2];
                    split[0] = this.text.substring(0, this.cursorIndex);
                    split[1] = this.text.substring(this.cursorIndex, this.text.length());
                    this.text = split[0] + paste + split[1];
                }
                // The cursor and total width advance by the rendered width of the whole pasted
                // string, measured once.
                int width = f.func_78256_a(paste);
                this.cursorX += width;
                this.textWidth += width;
                this.cursorIndex += paste.length();
                Assembler.textComp.setText(this.text);
            } catch (Exception e) {
                System.out.println("rip.");
                e.printStackTrace();
            }

        } else if (charNumber == 14) {
            //backspace
            this.deleteBehind();

        } else if (charNumber == 211) {
            //delete: clears the whole text
            this.text = "";
            // Clearing puts cursorIndex, textWidth and cursorX back to the empty-field state at
            // the left padding.
            this.cursorIndex = 0;
            this.textWidth = 0;
            this.cursorX = this.baseX + 8;
            Assembler.textComp.setText("");

        } else {
            //add to text
            this.typeText(c);
        }
    }

    /**
     * Replaces the text without pushing it to textComp and moves the cursor to the end, measuring
     * the whole string to place cursorX.
     */
    public void setText(String s) {
        FontRenderer f = Minecraft.func_71410_x().field_71466_p;
        this.text = s;
        this.textWidth = f.func_78256_a(s);
        this.cursorIndex = s.length();
        this.cursorX = this.baseX + 8 + this.textWidth;
    }

    /**
     * Maps a click's x position to a character boundary by summing character widths from the left
     * padding.
     */
    private void adjustCursor(int mouseX) {
        FontRenderer f = Minecraft.func_71410_x().field_71466_p;
        int clickX = mouseX - (this.baseX + 8);
        int currLength = 0;
        int index = 0;

        if (clickX > 0) {
            // Clicks past the end of the rendered text snap the cursor to the end.
            if (mouseX >= this.baseX + 8 + f.func_78256_a(this.text)) {
                this.cursorIndex = this.text.length();
                this.cursorX = this.baseX + 8 + f.func_78256_a(this.text);
                return;
            }

            // index starts at 1, and the loop breaks on the first character whose right edge
            // reaches the click, so the cursor goes after that character. For example, two
            // characters 6 pixels wide and a clickX of 4 stop at currLength 6, giving cursorIndex
            // 1 and cursorX baseX + 14.
            index = 1;
            for (char c : this.text.toCharArray()) {
                currLength += f.func_78263_a(c);
                if (clickX <= currLength) break;
                index++;
            }
            this.cursorIndex = index;

        } else {
            // Clicks on or left of the padding put the cursor at index 0; currLength is still 0,
            // so cursorX lands on the padding.
            this.cursorIndex = 0;
        }
        this.cursorX = this.baseX + 8 + currLength;
    }

    private void typeText(char c) {
        FontRenderer f = Minecraft.func_71410_x().field_71466_p;
        // Only letters, digits, space characters and the listed punctuation are inserted; anything
        // else, such as control characters from other keys, leaves the field unchanged.
        if (Character.isLetterOrDigit(c) || Character.isSpaceChar(c) || "!@#$%^&*()_+[]'\\\"',./<>?`~".contains(c+"")) {
            if (this.cursorIndex == 0) {
                //typing at the start of string
                this.text = c + this.text;
            } else if (this.cursorIndex == this.text.length()) {
                //typing at the end of string
                this.text = this.text + c;
            } else {
                //typing in-between
                String[] split = new String[2];
                split[0] = this.text.substring(0, this.cursorIndex);
                split[1] = this.text.substring(this.cursorIndex, this.text.length());
                this.text = split[0] + c + split[1];
            }
            this.cursorIndex += 1;
            // The cursor and total width move by this single character's rendered width.
            int charWidth = f.func_78263_a(c);
            this.textWidth += charWidth;
            this.cursorX += charWidth;
            Assembler.textComp.setText(this.text);
        }
    }

    private void deleteBehind() {
        FontRenderer f = Minecraft.func_71410_x().field_71466_p;
        int charWidth = 0;

        // Backspace at index 0 does nothing, which also covers an empty text.
        if (this.cursorIndex == 0) return;

        if (this.cursorIndex == this.text.length()) {
            //deleting the last character
            charWidth = f.func_78263_a(this.text.charAt(this.text.length()-1));
            this.text = this.text.substring(0,this.text.length()-1);
        } else {
            //deleting in-between
            charWidth = f.func_78263_a(this.text.charAt(this.cursorIndex-1));
            // Removes the character just before the cursor. For example, "abcd" with the cursor at
            // 2 becomes "acd" with the cursor at 1.
            String[] split = new String[2];
            split[0] = this.text.substring(0, this.cursorIndex-1);
            split[1] = this.text.substring(this.cursorIndex, this.text.length());
            this.text = split[0] + split[1];
        }
        // The removed character's width is taken back from both cursorX and textWidth.
        this.cursorIndex-=1;
        this.textWidth-=charWidth;
        this.cursorX-=charWidth;
        Assembler.textComp.setText(this.text);
    }

    public static String getClipboardString() {
        try {
            Transferable transferable = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
            // Returns an empty string when the clipboard has no contents, holds no text, or access
            // throws, so callers get "" instead of an exception.
            return transferable != null && transferable.isDataFlavorSupported(DataFlavor.stringFlavor) ? (String)transferable.getTransferData(DataFlavor.stringFlavor) : "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Any failure to set the clipboard is silently ignored.
     */
    public static void setClipboardString(String input) {
        try {
            StringSelection stringSelection = new StringSelection(input);
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(stringSelection, null);
        } catch (Exception e) {
        }

    }
}
