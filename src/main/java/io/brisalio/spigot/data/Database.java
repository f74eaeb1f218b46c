/*
 * Reads reports from reports.yml in the data folder, where each top-level key is a report ID and
 * its value a status name. The file is reread on every call, so nothing is cached and the next
 * read sees the file as it is then.
 */
package io.brisalio.spigot.data;

import io.brisalio.spigot.LiveReport;
import io.brisalio.spigot.data.report.Report;
import io.brisalio.spigot.data.report.ReportStatus;

import java.io.File;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;

public class Database {

    private final File file;

    public Database(File dataFolder) {
        file = new File(dataFolder, "reports.yml");
    }

    public List<Report> getReports() {
        // Any value that is not a ReportStatus name makes valueOf throw IllegalArgumentException;
        // for example "r0: REVIEWED" gives Report("r0", REVIEWED).
        return YamlConfiguration.loadConfiguration(file).getValues(false).entrySet().stream()
                .map(entry -> new Report(entry.getKey(), ReportStatus.valueOf(entry.getValue() + ""))).toList();
    }

    public Report getReport(String id) {
        // Loads and scans the whole file; gives null when no ID matches.
        return getReports().stream().filter(report -> report.getReportID().equals(id)).findFirst().orElse(null);
    }

    public void loopReports(Consumer<List<Report>> callback) {
        // The read and the callback both run on an async scheduler thread, not the caller's.
        Bukkit.getScheduler().runTaskAsynchronously(LiveReport.getPlugin(), () -> callback.accept(getReports()));
    }
}
