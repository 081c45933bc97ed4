package com.prisavan.android.answer;

/**
 * This class provides the information that studio generated via data binding annotation processor.
 */

public class DataBindingInfo {
}
