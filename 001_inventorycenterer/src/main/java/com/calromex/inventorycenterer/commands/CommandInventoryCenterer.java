package com.calromex.inventorycenterer.commands;

import com.calromex.inventorycenterer.client.gui.ICGuiConfig;
import com.calromex.inventorycenterer.tickers.DelayedGuiDisplayTicker;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;

public class CommandInventoryCenterer extends CommandBase {

	@Override
	public String func_71517_b() {
		return "inventorycenterer";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.inventorycenterer.usage";
	}

	@Override
	public boolean func_71519_b(ICommandSender sender) {
		return true;
	}
	
    /**
     * Return the required permission level for this command.
     */
    public int func_82362_a()
    {
        // Level 1 together with the always-true check lets any sender run the command.
        return 1;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
    	try {
	    	// The screen is shown after a delay of 10 ticks rather than at once, so the chat
	    	// screen closing does not replace it.
	    	new DelayedGuiDisplayTicker(10, new ICGuiConfig(null));
    	} catch(Throwable e) {
    		e.printStackTrace();
    	}
    }

}
