package com.galnonia.form3exams.EnumDirectory;

/**
 * What ExamsListActivity opens once an interstitial ad is dismissed.
 */
public enum ExamsEnum {
    exam_number
}
