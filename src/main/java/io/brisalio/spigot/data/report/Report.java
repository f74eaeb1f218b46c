/*
 * One report: its ID and its review status.
 */
package io.brisalio.spigot.data.report;

public record Report(String getReportID, ReportStatus getReportStatus) {
}
