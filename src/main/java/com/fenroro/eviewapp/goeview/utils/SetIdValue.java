/*
 * Static converters that turn a list of model objects into a new ArrayList of IdValue, with one
 * entry per input element in the same order. Most methods pass only an ID and a name.
 * setCompanyWithParentCompany also passes the parent company's ID and name, and setRangeOptions
 * adds a description. No method filters, sorts or removes duplicates, so two inputs with the same
 * ID give two entries.
 */
package com.fenroro.eviewapp.goeview.utils;

import android.text.TextUtils;

import com.fenroro.eviewapp.goeview.models.Companies;
import com.fenroro.eviewapp.goeview.models.CompanyData;
import com.fenroro.eviewapp.goeview.models.CompletedTemplates;
import com.fenroro.eviewapp.goeview.models.IdValue;
import com.fenroro.eviewapp.goeview.models.ItemAreas;
import com.fenroro.eviewapp.goeview.models.ItemCategories;
import com.fenroro.eviewapp.goeview.models.ItemFlagList;
import com.fenroro.eviewapp.goeview.models.ItemRanges;
import com.fenroro.eviewapp.goeview.models.LocationList;
import com.fenroro.eviewapp.goeview.models.RangeOption;

import java.util.ArrayList;

public class SetIdValue {
    /**
     * A null list throws NullPointerException in the for-each loop, and an empty list gives an
     * empty result; the same holds for every method here.
     */
    public static ArrayList<IdValue> setCompany(ArrayList<Companies> companies){
        ArrayList<IdValue> arrayList = new ArrayList<>();
        for (Companies c:companies) {
            arrayList.add(new IdValue(c.getCompanyID(),c.getCompanyName()));
        }
        return arrayList;
    }
    public static ArrayList<IdValue> setCompanyWithParentCompany(ArrayList<CompanyData> companies){
        ArrayList<IdValue> arrayList = new ArrayList<>();
        for (CompanyData c:companies) {
            // The parent name defaults to the empty string, so a null parent name and an empty one
            // both reach IdValue as "", while a name such as "North" passes through unchanged.
            String parent="";
            if(c.getParentCompanyName()!=null && !TextUtils.isEmpty(c.getParentCompanyName())){
                parent=c.getParentCompanyName();
            }
            // Arguments go in the order company ID, parent ID, company name, parent name; unlike
            // the name, the parent ID is passed without any defaulting.
            arrayList.add(new IdValue(c.getCompanyID(),c.getParentCompanyId(),c.getCompanyName(),parent));
        }
        return arrayList;
    }
    public static ArrayList<IdValue> setLocations(ArrayList<LocationList> locationLists){
        ArrayList<IdValue> arrayList = new ArrayList<>();
        for (LocationList c:locationLists) {
            arrayList.add(new IdValue(c.getLocationID(),c.getLocationName()));
        }
        return arrayList;
    }
    public static ArrayList<IdValue> setArea(ArrayList<ItemAreas> itemAreas){
        ArrayList<IdValue> arrayList = new ArrayList<>();
        for (ItemAreas c:itemAreas) {
            arrayList.add(new IdValue(c.getItemAreaID(),c.getItemAreaName()));
        }
        return arrayList;
    }
    public static ArrayList<IdValue> setCategory(ArrayList<ItemCategories> itemCategories){
        ArrayList<IdValue> arrayList = new ArrayList<>();
        for (ItemCategories c:itemCategories) {
            arrayList.add(new IdValue(c.getItemCategoryID(),c.getItemCategoryName()));
        }
        return arrayList;
    }
    public static ArrayList<IdValue> setRangeOptions(ArrayList<RangeOption> rangeOptions){
        ArrayList<IdValue> arrayList = new ArrayList<>();
        for (RangeOption c:rangeOptions) {
            // This is the only three-argument conversion here: the description is passed as the
            // third value after the ID and the name.
            arrayList.add(new IdValue(c.getItemRangeOptionID(),c.getItemRangeOptionName(),c.getDescription()));
        }
        return arrayList;
    }
    public static ArrayList<IdValue> setRange(ArrayList<ItemRanges> range){
        ArrayList<IdValue> arrayList = new ArrayList<>();
        for (ItemRanges c:range) {
            arrayList.add(new IdValue(c.getItemRangeID(),c.getItemRangeName()));
        }
        return arrayList;
    }
    public static ArrayList<IdValue> setTemplate(ArrayList<CompletedTemplates> completedTemplates){
        ArrayList<IdValue> arrayList = new ArrayList<>();
        for (CompletedTemplates c:completedTemplates) {
            arrayList.add(new IdValue(c.getSurveyTemplateID(),c.getSurveyTemplateName()));
        }
        return arrayList;
    }
    public static ArrayList<IdValue> setFlags(ArrayList<ItemFlagList> flagLists){
        ArrayList<IdValue> arrayList = new ArrayList<>();
        for (ItemFlagList c:flagLists) {
            // The name for a flag comes from getItemResponseName, not from a field named after the
            // flag.
            arrayList.add(new IdValue(c.getItemResponseFlagID(),c.getItemResponseName()));
        }
        return arrayList;
    }
}
