/*
 * Opens a 27-slot chest for one report: a red glass border and, in centre slot 13, an item built
 * from the ObserverUI.ITEMS.REPORT_ITEM section of GUIs.yml with that report's placeholders filled
 * in.
 */
package io.brisalio.spigot.gui;

import io.brisalio.spigot.LiveReport;
import io.brisalio.spigot.data.report.Report;
import io.brisalio.spigot.utils.InventoryFactory;
import io.brisalio.spigot.utils.ItemBuilder;
import io.brisalio.spigot.utils.message.Message;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class DataUI {

    private DataUI() {
    }

    public static void create(Player player, Report report) {
        // Building the factory also registers it as a click listener, so every click in this chest
        // is cancelled; 27 slots leave only 10-16 free inside the border.
        InventoryFactory factory = new InventoryFactory(Message.GMessages.DATA_GUI_TITLE.get(), 27, LiveReport.getPlugin())
                .addBorder(Material.RED_STAINED_GLASS_PANE);
        factory.addItem(13, new ItemBuilder(LiveReport.getPlugin().getConfigManager().getConfig("GUIs").getConfiguration()
                .getConfigurationSection("ObserverUI.ITEMS.REPORT_ITEM").getValues(true)).addHolderMap(Message.Placeholders.getReportHolders(report)).build());
        player.openInventory(factory.build());
    }
}
