// Stand-in for the Project Oxford Vision OCR language codes: the service detects the language itself.
package com.microsoft.projectoxford.vision.contract;

public class LanguageCodes {
    public static final String AutoDetect = "unk";
}
