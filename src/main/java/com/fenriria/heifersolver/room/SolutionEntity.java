package com.fenriria.heifersolver.room;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

@Entity
public class SolutionEntity implements Serializable {

    /**
     * The id stays 0 until setSid runs. The DAO binds 0 as NULL on insert, so the database picks
     * the id, but insert does not write it back into this object.
     */
    @PrimaryKey(autoGenerate = true)
    private int sid;
    private Date saveDate;
    private String type;
    private String formDataJson;

    /**
     * Leaves sid at 0, which marks the entity as not yet stored.
     */
    public SolutionEntity(Date saveDate, String type, String formDataJson) {
        this.saveDate = saveDate;
        this.type = type;
        this.formDataJson = formDataJson;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public Date getSaveDate() {
        return saveDate;
    }

    public void setSaveDate(Date saveDate) {
        this.saveDate = saveDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFormDataJson() {
        return formDataJson;
    }

    public void setFormDataJson(String formDataJson) {
        this.formDataJson = formDataJson;
    }
}
