package com.fenriria.heifersolver.view.input.view.ration_summary.view;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenriria.heifersolver.utils.DecimalUtils;
import com.fenriria.heifersolver.view.input.dto.FeedMix;
import com.fenriria.heifersolver.view.input.dto.RequirementRow;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

/**
 * Builds HTML tables for the ration summary and prints them through a WebView.
 */
public class HtmlPdf {
    private Context context;
    private String fileName;
    /**
     * Strong reference that keeps the print WebView alive until onPageFinished. A second
     * doWebViewPrint before then replaces it.
     */
    private WebView mWebView = null;


    public HtmlPdf(Context context,String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /**
     * otherData is inserted into the page without escaping, so callers pass markup such as the
     * set*Detail tables, and any '<' or '&' in it is read as HTML.
     */
    public void doWebViewPrint(String otherData) {
        // Create a WebView object specifically for printing
        WebView webView = new WebView(context);
        // create the web client process that is informed as the contents to be printed are laid out in a virtual webpage
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning false lets the WebView load navigations itself instead of handing them
                // to another app.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Timber.v("page finished loading " + url);
                // Printing waits for the page to finish loading; an adapter created earlier would
                // print incomplete content.
                createWebPrintJob(view);
                mWebView = null;
            }
        });

        // Generate an HTML document on the fly:
        String htmlDocument = "<html><body><h1>Ration Summary</h1><div>" +  otherData + "</div></body></html>";
        webView.loadDataWithBaseURL(null, htmlDocument, "text/HTML", "UTF-8", null);

        // Keep a reference to the WebView until the page has loaded and is handed to the PrintManager
        mWebView = webView;
    }

    private void createWebPrintJob(WebView webView) {
        // set up a list of print jobs
        ArrayList<PrintJob> printJobs = new ArrayList<>();

        // Get a PrintManager instance
        PrintManager printManager = (PrintManager) context
                .getSystemService(Context.PRINT_SERVICE);

        // set up the jobname string based on the name of our page
        String jobName = fileName;

        PrintDocumentAdapter printAdapter = null;
        // Get a print adapter instance
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
             printAdapter = webView
                    .createPrintDocumentAdapter(fileName);
        }
        else{
            printAdapter = webView
                    .createPrintDocumentAdapter();
        }

        // Create a print job with name and adapter instance
        PrintJob printJob = printManager.print(jobName, printAdapter,
                new PrintAttributes.Builder().build());
        // print() returns once the system print dialog opens, so the job is usually not yet
        // complete here.
        if(printJob.isCompleted())
            Timber.v("printjob is completed!");
        printJobs.add(printJob);
    }


    /**
     * Creates only the PDF folder under the external storage root. The returned file itself is not
     * created.
     */
    public File createFile(){
        File path = new File(Environment.getExternalStorageDirectory().getPath(), "PDF");

        if (!path.exists()) {
            // Make it, if it doesn't exist
            path.mkdirs();
        }
        return new File(path, fileName);
    }

    /**
     * Same location as createFile, but the folder is not created.
     */
    public String getPath(){
        File path = new File(Environment.getExternalStorageDirectory().getPath(), "PDF");
        return new File(path, fileName).getPath();
    }


    /**
     * Returns a header row from colNames and one value row of four cells, plus a fifth when
     * animalNumber is non-null and non-empty. colNames should have the matching count.
     */
    public String setFormDetail(List<String> colNames, String farmerName, String technicianName, String date, String time, String animalNumber) throws Exception{

        String fields = "";
        String cls = "";

        for (String item: colNames) {
            cls += "<td bgcolor='#80CBC4' border='0' ><center>"+item+"</center></td>";
        }

        String farmerNameCell = "<td><center>"+farmerName+"</center></td>";
        String technicianNameCell = "<td><center>"+technicianName+"</center></td>";
        String dateCell = "<td><center>"+date+"</center></td>";
        String timeCell = "<td><center>"+time+"</center></td>";
        String animalNumberCell = "";
        if(animalNumber != null && !animalNumber.equals("")){
            animalNumberCell = "<td><center>"+animalNumber+"</center></td>";
            fields = "<table border='1' width='100%'>"+"<tr>"+ cls + "</tr>"+"<tr>" + farmerNameCell + technicianNameCell + dateCell + timeCell + animalNumberCell + "</tr>"+"</table>";
        }else {
            fields = "<table border='1' width='100%'>" + "<tr>" + cls + "</tr>" + "<tr>" + farmerNameCell + technicianNameCell + dateCell + timeCell + "</tr>" + "</table>";
        }

        return fields;

    }

    /**
     * One row per feed: serial number from 1, name, DM per kg, fed per kg, min, then max. A
     * missing bound shows "-".
     */
    public String setFeedDetail(List<String> colNames, List<FeedMix> dataList) throws Exception{

        String fields = "";
        String cls = "";

        for (String item: colNames) {
            cls += "<td bgcolor='#80CBC4' border='0' ><center>"+item+"</center></td>";
        }

        for (int i = 0; i < dataList.size(); i++) {
            final FeedMix feedMix = dataList.get(i);

            fields += "<tr>";
            String sno = "<td><center>"+(i+1)+"</center></td>";
            String feedName = "<td><center>"+feedMix.getFeedName()+"</center></td>";
            String dmPerKg = "<td><center>"+ DecimalUtils.format(feedMix.getDMPerKg())+"</center></td>";
            String fedPerKg = "<td><center>"+DecimalUtils.format(feedMix.getFedPerKg())+"</center></td>";
            String max = "-";

            String min = "-";

            // min is emitted before max, so the min column comes before the max column.
            if(feedMix.isHasMin())
                min = "" + DecimalUtils.format(feedMix.getMin());

            if(feedMix.isHasMax())
                max = "" + DecimalUtils.format(feedMix.getMax());

            // An equality constraint fills both columns from getMin and getMax, whatever hasMin
            // and hasMax say.
            if(feedMix.isHasEqual()) {
                min = "" + DecimalUtils.format(feedMix.getMin());
                max = "" + DecimalUtils.format(feedMix.getMax());
            }

            min = "<td><center>"+min+"</center></td>";
            max = "<td><center>"+max+"</center></td>";

            fields += sno + feedName + dmPerKg + fedPerKg + min + max + "</tr>";
        }
        fields = "<table border='1' width='100%'>"+"<tr>"+ cls + "</tr>"+"" + fields +"</table>";
        return fields;

    }

    /**
     * Requirement values go in as their plain string form without DecimalUtils formatting. An
     * empty list gives a header-only table.
     */
    public String setRequirementDetail(List<String> colNames, List<RequirementRow> dataList) throws Exception{

        String fields = "";
        String cls = "";

        for (String item: colNames) {
            cls += "<td bgcolor='#80CBC4' border='0'><center>"+item+"</center></td>";
        }

        for (int i = 0; i < dataList.size(); i++) {
            final RequirementRow requirementRow = dataList.get(i);

            fields += "<tr>";
            String sno = "<td><center>"+(i+1)+"</center></td>";
            String NutriName = "<td><center>"+requirementRow.getRequirementName()+"</center></td>";
            String NutriMin = "<td><center>"+requirementRow.getMinRequirement()+"</center></td>";
            String NutriMax = "<td><center>"+requirementRow.getMaxRequirement()+"</center></td>";
            String NutriVal = "<td><center>"+requirementRow.getRationMix()+"</center></td>";


            fields += sno + NutriName + NutriMin + NutriMax + NutriVal + "</tr>";
        }
        fields = "<table border='1' width='100%'>"+"<tr>"+ cls + "</tr>"+"" + fields +"</table>";

        return fields;

    }

    /**
     * Three value cells in fixed order: total feed cost per day, feed cost per kg, milk income less
     * feed cost. colNames should supply three headers.
     */
    public String setCattleOrBuffaloCostDetail(List<String> colNames, double totalFeedCostPerDay, double feedCostPerKg, double milkIncomeLessFeedCost) throws Exception{

        String fields = "";
        String cls = "";

        for (String item: colNames) {
            cls += "<td bgcolor='#80CBC4' border='0'><center>"+item+"</center></td>";
        }
        String totalFeedCostPerDayCell = "<td><center>"+ DecimalUtils.format(totalFeedCostPerDay)+"</center></td>";
        String feedCostPerKgCell  = "<td><center>"+ DecimalUtils.format(feedCostPerKg)+"</center></td>";
        String milkIncomeLessFeedCostCell = "<td><center>"+ DecimalUtils.format(milkIncomeLessFeedCost)+"</center></td>";

        fields = "<table border='1' width='100%'>"+"<tr>"+ cls + "</tr>"+"<tr>" + totalFeedCostPerDayCell + feedCostPerKgCell + milkIncomeLessFeedCostCell +"</tr>"+"</table>";

        return fields;

    }

    /**
     * A single value cell, so colNames should supply one header.
     */
    public String setGoatCostDetail(List<String> colNames, double totalFeedCostPerDay) throws Exception{

        String fields = "";
        String cls = "";

        for (String item: colNames) {
            cls += "<td bgcolor='#80CBC4' border='0'><center>"+item+"</center></td>";
        }
        String totalFeedCostPerDayCell = "<td><center>"+ DecimalUtils.format(totalFeedCostPerDay)+"</center></td>";



        fields = "<table border='1' width='100%'>"+"<tr>"+ cls + "</tr>"+"<tr>" + totalFeedCostPerDayCell +"</tr>"+"</table>";

        return fields;

    }

}
