/*
 * One diary entry as stored by DatabaseHandler. It is Parcelable because the screens pass an entry
 * to New_Note in the "DiaryData" intent extra.
 */
package com.mw.diary.secret.personal.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class DiaryData implements Parcelable {

    private int id;
    /**
     * Display date such as "Monday, 5 January 2024"; the lists and the calendar split it on the
     * comma and the spaces.
     */
    private String date;
    /**
     * The same day as yyyy-MM-dd, which the export range query compares.
     */
    private String dateFormat;
    private String time;
    private String title;
    private String text;
    /**
     * Drawable resource id of the emoji; null when none was picked, and read back from the table as null.
     */
    private Integer smilies;
    /**
     * Path of the picture saved in app storage, or null without a picture.
     */
    private String image_Path;

    public DiaryData() {
    }

    protected DiaryData(Parcel in) {
        id = in.readInt();
        date = in.readString();
        dateFormat = in.readString();
        time = in.readString();
        title = in.readString();
        text = in.readString();
        smilies = (Integer) in.readValue(Integer.class.getClassLoader());
        image_Path = in.readString();
    }

    public static final Creator<DiaryData> CREATOR = new Creator<DiaryData>() {
        @Override
        public DiaryData createFromParcel(Parcel in) {
            return new DiaryData(in);
        }

        @Override
        public DiaryData[] newArray(int size) {
            return new DiaryData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads them; writeValue keeps a null emoji null.
        dest.writeInt(id);
        dest.writeString(date);
        dest.writeString(dateFormat);
        dest.writeString(time);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeValue(smilies);
        dest.writeString(image_Path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getSmilies() {
        return smilies;
    }

    public void setSmilies(Integer smilies) {
        this.smilies = smilies;
    }

    public String getImage_Path() {
        return image_Path;
    }

    public void setImage_Path(String image_Path) {
        this.image_Path = image_Path;
    }
}
