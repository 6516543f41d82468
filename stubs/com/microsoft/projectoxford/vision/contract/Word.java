// Stand-in for a Project Oxford Vision OCR word.
package com.microsoft.projectoxford.vision.contract;

public class Word {
    public String text;
}
