package com.fenriria.heifersolver.view.input.dto;

import java.io.Serializable;

/**
 * The form header: farmer, technician, date and time. Saved solutions keep it as JSON under these
 * field names.
 */
public class FormInput implements Serializable {
    private String farmerName;
    private String technicianName;
    private String date;
    private String time;

    public FormInput(String farmerName, String technicianName, String date, String time) {
        this.farmerName = farmerName;
        this.technicianName = technicianName;
        this.date = date;
        this.time = time;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public String getTechnicianName() {
        return technicianName;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}
