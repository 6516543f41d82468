// Stand-in for a Project Oxford Vision OCR line: its words.
package com.microsoft.projectoxford.vision.contract;

import java.util.List;

public class Line {
    public List<Word> words;
}
