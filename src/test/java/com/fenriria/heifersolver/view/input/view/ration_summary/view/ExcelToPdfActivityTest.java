/*
 * Starts the workbook-to-PDF activity, reads the PDF it writes at its path with iText, and checks
 * the lines extracted from all pages.
 */
package com.fenriria.heifersolver.view.input.view.ration_summary.view;

import android.app.Activity;
import android.content.Intent;

import com.fenriria.heifersolver.AppRunner;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ExcelToPdfActivityTest {

    /** Started by an explicit intent: the .xlsx asset's 35 feed rows become one PDF line each, holding the feed's class. */
    @Test
    public void writesFeedClassesOfWorkbookToPdf() throws Exception {
        ExcelToPdfActivity activity = (ExcelToPdfActivity) AppRunner.start(
                new Intent(RuntimeEnvironment.getApplication(), ExcelToPdfActivity.class));
        // The activity passes itself as the Context that getPdfFilePath needs.
        File pdf = new File(activity.getPdfFilePath(activity));
        assertEquals("exceltopdf.pdf", pdf.getName());
        assertTrue(pdf.getPath(), pdf.isFile());

        PdfReader reader = new PdfReader(pdf.getPath());
        StringBuilder text = new StringBuilder();
        // iText numbers pages from 1; a newline after each page keeps the last line of one page
        // apart from the first of the next.
        for (int p = 1; p <= reader.getNumberOfPages(); p++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, p)).append('\n');
        }
        reader.close();
        // trim drops the final newline and the outer blanks, so only text lines are counted.
        String[] lines = text.toString().trim().split("\n");
        assertEquals(35, lines.length);
        assertEquals("Green Fodder", lines[0]);
        assertEquals("Minerals", lines[34]);
    }
}
