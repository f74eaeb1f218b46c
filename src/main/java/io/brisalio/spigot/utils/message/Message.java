/*
 * Text helpers: GUI titles read from the GMessages section of GUIs.yml with & codes translated,
 * and placeholder maps for one report or for totals over all reports.
 */
package io.brisalio.spigot.utils.message;

import io.brisalio.spigot.LiveReport;
import io.brisalio.spigot.data.report.Report;
import io.brisalio.spigot.data.report.ReportStatus;

import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;

public class Message {

    public enum GMessages {
        OBSERVER_GUI_TITLE, DATA_GUI_TITLE;

        public String get() {
            // Reads the path GMessages plus the constant name, e.g. GMessages.DATA_GUI_TITLE,
            // reloading GUIs.yml each time.
            return ChatColor.translateAlternateColorCodes('&', LiveReport.getPlugin().getConfigManager().getConfig("GUIs").getConfiguration().getString("GMessages." + name()));
        }
    }

    public static class Placeholders {

        public static Map<String, String> getReportHolders(Report report) {
            // Map.of rejects null values, and name() needs a status, so a report missing either
            // throws NullPointerException.
            return Map.of("%reportID%", report.getReportID(), "%status%", report.getReportStatus().name());
        }

        public static Map<String, String> getGlobalStatsHolders() {
            List<Report> reports = LiveReport.getPlugin().getDB().getReports();
            // Reads the file synchronously; e.g. 31 reports with 30 pending give %reports%=31 and
            // %pending%=30.
            long pending = reports.stream().filter(report -> report.getReportStatus() == ReportStatus.PENDING_REVIEW).count();
            return Map.of("%reports%", String.valueOf(reports.size()), "%pending%", String.valueOf(pending));
        }
    }
}
