/*
 * Writes a ration report to a PDF file with iText: a caller opens the document, appends a title,
 * spacers and tables, then closes it. The file is named by the constructor argument and lives in a
 * "PDF" folder under external storage; createFile, getPath and getFile each rebuild that same
 * path. The document field stays null until openDocument runs, so every add and set method depends
 * on being called after it, and closeDocument is what finishes the file. Each table method builds
 * a full-width table with one green header cell per header name, adds its data cells, wraps the
 * table in a paragraph and appends a spacer.
 */
package com.fenriria.heifersolver.view.input.view.ration_summary.view;

import android.content.Context;
import android.os.Environment;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.fenriria.heifersolver.utils.DecimalUtils;
import com.fenriria.heifersolver.view.input.dto.FeedMix;
import com.fenriria.heifersolver.view.input.dto.RequirementRow;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class PdfTemplate {

    /**
     * Stored as given; no method here reads it.
     */
    private Context mContext;
    private String mFileName;
    private Document document;
    private PdfWriter pdfWriter;
    /**
     * Scratch container that each section method replaces with a new paragraph before filling and
     * adding it; it holds no state between calls.
     */
    private Paragraph paragraph;

    private Font fontTitle = new Font(Font.FontFamily.TIMES_ROMAN, 20, Font.BOLD);
    /**
     * Set once by initFont in the constructor; used for every header cell and for the feed and
     * requirement name cells, while the numeric cells use iText's default font.
     */
    private Font fontUsed;
    private Paragraph spaceParagraph = new Paragraph();

    /**
     * Loads the font right away, so a missing or unreadable font file throws from the constructor,
     * before any file is created.
     */
    public PdfTemplate(Context context, String fileName) throws Exception {
        this.mContext = context;
        this.mFileName = fileName;
        initFont();
    }

    private void initFont() throws Exception {
        final String fontName = "assets/fonts/NotoSans-Regular.ttf";
        // IDENTITY_H is a Unicode horizontal encoding, so the name cells set in this font can hold
        // characters outside Latin-1.
        BaseFont baseFont = BaseFont.createFont(fontName, BaseFont.IDENTITY_H, BaseFont.NOT_EMBEDDED);
        fontUsed = new Font(baseFont, 12);
    }

    /**
     * Creates or overwrites the target file: createFile makes only the folder, and
     * FileOutputStream creates or truncates the file. This must be called before any other content
     * method.
     */
    public void openDocument() throws Exception {
        document = new Document(PageSize.A4);
        pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(createFile()));
        document.open();

    }

    /**
     * Only the folder is created here, when it is absent; the file itself comes into being when
     * openDocument opens a stream on it.
     */
    public File createFile() {
        File folder = new File(Environment.getExternalStorageDirectory().getPath(), "PDF");

        if (!folder.exists())
            folder.mkdirs();

        File file = new File(folder, mFileName);

        return file;
    }

    /**
     * Builds the same path as createFile without touching the disk, so the path is returned even
     * if the PDF has not been written yet.
     */
    public String getPath() {
        File folder = new File(Environment.getExternalStorageDirectory().getPath(), "PDF");
        File file = new File(folder, mFileName);
        return file.getPath();
    }

    public File getFile() {
        File folder = new File(Environment.getExternalStorageDirectory().getPath(), "PDF");
        File file = new File(folder, mFileName);
        return file;
    }

    public String getFileName() {
        return this.mFileName;
    }

    /**
     * The null check makes a call before openDocument do nothing instead of throwing.
     */
    public void closeDocument() {
        if (document != null)
            document.close();
    }

    /**
     * Uses the document field, so openDocument must have run first or this throws a
     * NullPointerException.
     */
    public void addMetaData(String title, String subject, String author) {
        document.addTitle(title);
        document.addSubject(subject);
        document.addAuthor(author);
    }

    public void addTitle(String title) throws Exception {

        paragraph = new Paragraph();
        addChildTitle(title);
        document.add(paragraph);
        // A spacing of 2 points after the blank line separates the title from the first table.
        setSpaceParagraph(2);
    }

    /**
     * A length of 0 is raised to 1, and negative values pass through unchanged. The spacer is a
     * blank paragraph holding a single space, so it always takes at least one line of height plus
     * the given spacing after it, measured in points.
     */
    public void setSpaceParagraph(int length) throws Exception {
        if (length == 0)
            length = 1;

        spaceParagraph = new Paragraph();
        spaceParagraph.setSpacingAfter(length);
        spaceParagraph.add(new Paragraph(" "));
        document.add(spaceParagraph);
    }

    private void addChildTitle(String title) {
        Paragraph childPara = new Paragraph(title, fontTitle);
        paragraph.add(childPara);
    }

    public void setFormDetail(List<String> header_list, String detail1, String detail2, String detail3, String detail4, String detail5) throws Exception {

        // The column count comes from the header list, and the detail cells below wrap into rows
        // of that width. Four or five detail cells are added, depending on detail5, so header_list
        // must hold that many names for the values to form a single full row.
        PdfPTable table = new PdfPTable(header_list.size());
        table.setWidthPercentage(100);
        //set header
        for (String headerName : header_list) {
            PdfPCell cell = new PdfPCell(new Phrase(headerName, fontUsed));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(BaseColor.GREEN);
            table.addCell(cell);
        }

        //set detail
        PdfPCell cell = new PdfPCell(new Phrase(detail1));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        table.addCell(cell);

        cell = new PdfPCell(new Phrase(detail2));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        table.addCell(cell);

        cell = new PdfPCell(new Phrase(detail3));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        table.addCell(cell);

        cell = new PdfPCell(new Phrase(detail4));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        table.addCell(cell);

        // An empty or null detail5 is skipped, so callers can fill a four-column form by passing
        // "" or null.
        if (detail5 != null && !detail5.equals("")) {
            cell = new PdfPCell(new Phrase(detail5));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);
        }

        paragraph = new Paragraph();
        paragraph.add(table);
        document.add(paragraph);

        setSpaceParagraph(1);
    }

    public void setFeedDetail(List<String> headerList, List<FeedMix> feedMixList) throws Exception {
        PdfPTable table = new PdfPTable(headerList.size());
        table.setWidthPercentage(100);
        //set header
        for (String headerName : headerList) {
            PdfPCell cell = new PdfPCell(new Phrase(headerName, fontUsed));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(BaseColor.GREEN);
            table.addCell(cell);
        }

        //set detail
        int index = 0;
        // Each feed adds six cells: number, name, DM, fed amount, minimum and maximum. The header
        // list therefore needs six names for each feed to fill exactly one row.
        while (index < feedMixList.size()) {
            FeedMix feedMix = feedMixList.get(index);
            // Pre-increment makes the row number 1-based while get has already used the 0-based
            // index. For example, the first FeedMix is read at index 0 and printed as "1", and the
            // loop then continues with index 1.
            PdfPCell cell = new PdfPCell(new Phrase((++index)+ ""));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);

            cell = new PdfPCell(new Phrase(feedMix.getFeedName(), fontUsed));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);

            cell = new PdfPCell(new Phrase(DecimalUtils.format(feedMix.getDMPerKg()) + ""));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);

            cell = new PdfPCell(new Phrase(DecimalUtils.format(feedMix.getFedPerKg()) + ""));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);

            // A missing minimum or maximum prints "-" instead of a number, so the row still has
            // six cells. An equality constraint prints both, as the HTML report does.
            if (feedMix.isHasMin() || feedMix.isHasEqual())
                cell = new PdfPCell(new Phrase(DecimalUtils.format(feedMix.getMin()) + ""));
            else
                cell = new PdfPCell(new Phrase("-"));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);

            if (feedMix.isHasMax() || feedMix.isHasEqual())
                cell = new PdfPCell(new Phrase(DecimalUtils.format(feedMix.getMax()) + ""));
            else
                cell = new PdfPCell(new Phrase("-"));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);

        }

        paragraph = new Paragraph();
        paragraph.add(table);
        document.add(paragraph);

        setSpaceParagraph(1);
    }

    public void setRequirementDetail(List<String> headerList, List<RequirementRow> requirementRowList) throws Exception {
        PdfPTable table = new PdfPTable(headerList.size());
        table.setWidthPercentage(100);
        //set header
        for (String headerName : headerList) {
            PdfPCell cell = new PdfPCell(new Phrase(headerName, fontUsed));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(BaseColor.GREEN);
            table.addCell(cell);
        }

        //set detail
        int index = 0;
        // Each requirement adds five cells: number, name, minimum, maximum and ration mix. The
        // header list needs five names for each requirement to fill one row.
        while (index < requirementRowList.size()) {
            RequirementRow row = requirementRowList.get(index);
            PdfPCell cell = new PdfPCell(new Phrase((++index)+ ""));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);

            cell = new PdfPCell(new Phrase(row.getRequirementName(), fontUsed));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);

            // These three values are printed through string concatenation exactly as the getters
            // return them, without passing through DecimalUtils.format like the feed and cost
            // values do.
            cell = new PdfPCell(new Phrase(row.getMinRequirement() + ""));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);

            cell = new PdfPCell(new Phrase(row.getMaxRequirement() + ""));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);

            cell = new PdfPCell(new Phrase(row.getRationMix() + ""));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);

        }

        paragraph = new Paragraph();
        paragraph.add(table);
        document.add(paragraph);

        setSpaceParagraph(1);
    }

    /**
     * Adds three value cells in a fixed order: total cost per day, cost per kg, then milk income
     * less feed cost. headerList is expected to list the column titles in that same order.
     */
    public void setCattleOrBuffaloCostDetail(List<String> headerList, double totalFeedCostPerDay, double feedCostPerKg, double milkIncomeLessFeedCost) throws Exception {
        PdfPTable table = new PdfPTable(headerList.size());
        table.setWidthPercentage(100);
        //set header
        for (String headerName : headerList) {
            PdfPCell cell = new PdfPCell(new Phrase(headerName, fontUsed));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(BaseColor.GREEN);
            table.addCell(cell);
        }

        //set detail
        PdfPCell cell = new PdfPCell(new Phrase(DecimalUtils.format(totalFeedCostPerDay)+ ""));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        table.addCell(cell);

        cell = new PdfPCell(new Phrase(DecimalUtils.format(feedCostPerKg)+ ""));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        table.addCell(cell);

        cell = new PdfPCell(new Phrase(DecimalUtils.format(milkIncomeLessFeedCost) + ""));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        table.addCell(cell);

        paragraph = new Paragraph();
        paragraph.add(table);
        document.add(paragraph);

        setSpaceParagraph(1);
    }

    /**
     * Adds a single value cell, so headerList is expected to hold one title for the total daily
     * feed cost.
     */
    public void setGoatCostDetail(List<String> headerList, double totalFeedCostPerDay) throws Exception {
        PdfPTable table = new PdfPTable(headerList.size());
        table.setWidthPercentage(100);
        //set header
        for (String headerName : headerList) {
            PdfPCell cell = new PdfPCell(new Phrase(headerName, fontUsed));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(BaseColor.GREEN);
            table.addCell(cell);
        }

        //set detail
        PdfPCell cell = new PdfPCell(new Phrase(DecimalUtils.format(totalFeedCostPerDay)+ ""));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        table.addCell(cell);

        paragraph = new Paragraph();
        paragraph.add(table);
        document.add(paragraph);

        setSpaceParagraph(1);
    }

}
