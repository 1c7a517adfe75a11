/*
 * Reads the bundled feed workbook from app assets with Apache POI and writes a PDF table with
 * iText to a fixed file in the app's external documents folder. onCreate points POI's StAX lookups
 * at the Aalto factories and then runs fetchFeedData. fetchFeedData walks the first sheet's data
 * rows, groups consecutive rows of the same feed class into FeedCollection objects of Feed
 * entries, and adds one PDF cell per feed row. testExcelToPdf and fetchFeedData both write to the
 * path from getPdfFilePath, so whichever runs last replaces the file.
 */
package com.fenriria.heifersolver.view.input.view.ration_summary.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.itextpdf.text.Document;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.room.Feed;
import com.fenriria.heifersolver.view.importexcel.dto.FeedCollection;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import timber.log.Timber;

public class ExcelToPdfActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ration_summary_layout);
        ButterKnife.bind(this);

        try {
            // XSSFWorkbook parses the .xlsx XML through StAX, so these properties must be set
            // before fetchFeedData opens the workbook; they are JVM-wide system properties and
            // stay set for the rest of the process.
            System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory", "com.fasterxml.aalto.stax.InputFactoryImpl");
            System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory", "com.fasterxml.aalto.stax.OutputFactoryImpl");
            System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory", "com.fasterxml.aalto.stax.EventFactoryImpl");
            fetchFeedData();
        } catch (Exception e) {
            // Any failure, such as a missing asset or an unwritable output file, is logged and shown
            // as a toast, and the screen still shows.
            Timber.v("can covert excel to pdf" + e.getMessage());
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    public String getPdfFilePath(Context context){
        // The file lives in the app-specific external Documents folder under one fixed name, so
        // each export overwrites the previous one.
        return  context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getPath() + "/exceltopdf.pdf";
    }


    /**
     * Copies only the text cells of the first sheet, in row then cell order, into a two-column
     * table; numeric, formula and blank cells are skipped, so a sheet row with three text cells
     * fills one table row and half of the next.
     */
    public void testExcelToPdf() throws Exception {
        InputStream ExcelFileToRead = this.getAssets().open("feed_data/excel_feed_database.xlsx");
        XSSFWorkbook wb = new XSSFWorkbook(ExcelFileToRead);

        XSSFSheet sheet = wb.getSheetAt(0);
        Iterator rows = sheet.rowIterator();

        Document doc = new Document();
        PdfWriter.getInstance(doc, new FileOutputStream(getPdfFilePath(this)));
        doc.open();

        PdfPTable my_table = new PdfPTable(2);
        PdfPCell table_cell;
        while (rows.hasNext()) {
            XSSFRow row = (XSSFRow) rows.next();
            Iterator cells = row.cellIterator();
            while (cells.hasNext()) {
                XSSFCell cell = (XSSFCell) cells.next();
                if (cell.getCellType() == Cell.CELL_TYPE_STRING) {
                    table_cell = new PdfPCell(new Phrase(cell.getStringCellValue()));
                    my_table.addCell(table_cell);
                }
            }
        }
        doc.add(my_table);

        doc.close();
        ExcelFileToRead.close();

    }

    private void fetchFeedData() throws  Exception{
        List<FeedCollection> feedCollections = new ArrayList<>();
        InputStream ExcelFileToRead = this.getAssets().open("feed_data/excel_feed_database.xlsx");

        XSSFWorkbook  workbook = new XSSFWorkbook(ExcelFileToRead);
        XSSFSheet mysheet = workbook.getSheetAt(0);

        Iterator rowIter = mysheet.rowIterator();


        Document doc = new Document();
        PdfWriter.getInstance(doc, new FileOutputStream(getPdfFilePath(this)));
        doc.open();

        // One column, so each processed spreadsheet row becomes its own PDF row holding only that
        // row's feed class.
        PdfPTable my_table = new PdfPTable(1);


        // Starts as "" so that the first data row with a nonempty text class opens a new
        // collection.
        String outerFeedCategory = "";
        // the feed class carries over to later rows whose class cell is not text
        String nextFeedCategory = null;
        FeedCollection feedCollection = null;
        while (rowIter.hasNext()) {
            XSSFRow myrow = (XSSFRow) rowIter.next();
            // the first two rows are headers
            if (myrow.getRowNum() <= 1) continue;
            // RETURN_NULL_AND_BLANK yields null for a cell that was never written, so either a
            // missing or a blank id cell ends the whole scan here, and rows after that first gap
            // are never read.
            XSSFCell mycell = myrow.getCell(0, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
            if(mycell == null || mycell.getCellTypeEnum() == CellType.BLANK){
                break;
            }

            Timber.v("row number is " + myrow.getRowNum());
            // Rows whose id cell holds text or a formula are skipped without ending the scan; only
            // numeric ids produce a Feed.
            if (mycell != null && mycell.getCellTypeEnum() == CellType.NUMERIC) {
                double feedIdAsDouble = mycell.getNumericCellValue();
                String feedName = null;
                String unit = null;
                double dmIfPerKg = 0;
                double dmIfPerQt = 0;
                double dmPerKg = 0;
                double dmPerQt = 0;
                double rdPerKg = 0;
                double rdPerQt= 0;
                double cpPerKg = 0;
                double cpPerQt= 0;

                // Columns 1 to 3 are class, name and unit; a cell of another type leaves name and
                // unit null and keeps the previous class.
                mycell = myrow.getCell(1, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
                if (mycell != null && mycell.getCellTypeEnum() == CellType.STRING) {
                    nextFeedCategory = mycell.getStringCellValue();

                }
                mycell = myrow.getCell(2, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
                if (mycell != null && mycell.getCellTypeEnum() == CellType.STRING) {
                    feedName = mycell.getStringCellValue();

                }
                mycell = myrow.getCell(3, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
                if (mycell != null && mycell.getCellTypeEnum() == CellType.STRING) {
                    unit = mycell.getStringCellValue();

                }

                // Columns 4 to 11 hold the per-kg and per-quintal pairs in the order declared
                // above; a missing or non-numeric cell leaves that value at 0.
                mycell = myrow.getCell(4, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
                if (mycell != null && mycell.getCellTypeEnum() == CellType.NUMERIC) {
                    dmIfPerKg = mycell.getNumericCellValue();
                }

                mycell = myrow.getCell(5, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
                if (mycell != null && mycell.getCellTypeEnum() == CellType.NUMERIC) {
                    dmIfPerQt = mycell.getNumericCellValue();
                }

                mycell = myrow.getCell(6, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
                if (mycell != null && mycell.getCellTypeEnum() == CellType.NUMERIC) {
                    dmPerKg = mycell.getNumericCellValue();
                }

                mycell = myrow.getCell(7, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
                if (mycell != null && mycell.getCellTypeEnum() == CellType.NUMERIC) {
                    dmPerQt = mycell.getNumericCellValue();
                }


                mycell = myrow.getCell(8, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
                if (mycell != null && mycell.getCellTypeEnum() == CellType.NUMERIC) {
                    rdPerKg = mycell.getNumericCellValue();
                }

                mycell = myrow.getCell(9, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
                if (mycell != null && mycell.getCellTypeEnum() == CellType.NUMERIC) {
                    rdPerQt = mycell.getNumericCellValue();
                }


                mycell = myrow.getCell(10, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
                if (mycell != null && mycell.getCellTypeEnum() == CellType.NUMERIC) {
                    cpPerKg = mycell.getNumericCellValue();
                }

                mycell = myrow.getCell(11, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
                if (mycell != null && mycell.getCellTypeEnum() == CellType.NUMERIC) {
                    cpPerQt = mycell.getNumericCellValue();
                }

                // Grouping compares only against the previous row's class, so classes A, A, B, A
                // give three collections (A with two feeds, B with one, then A again with one)
                // rather than one merged A of three.
                if (!outerFeedCategory.equals(nextFeedCategory)) {
                    feedCollection = new FeedCollection();
                    feedCollection.setFeedCategory(nextFeedCategory);
                    feedCollections.add(feedCollection);
                    outerFeedCategory = nextFeedCategory;
                }
                // The last two arguments pass cpPerQt before cpPerKg, the reverse of the order
                // they were read in.
                feedCollection.getFeedList().add(new Feed(feedIdAsDouble, feedName,unit,dmIfPerKg,dmIfPerQt,dmPerKg,dmPerQt,rdPerKg,rdPerQt,cpPerQt,cpPerKg));
                // nextFeedCategory is the carried-over class, so a row without its own class text
                // still prints the class of the last row that had one.
                PdfPCell table_cell = new PdfPCell(new Phrase(nextFeedCategory));
                my_table.addCell(table_cell);
            }
        }
        // The table is added only after every row has been read, and closing the document writes
        // it out to the file.
        doc.add(my_table);
        doc.close();
        ExcelFileToRead.close();


    }
}
