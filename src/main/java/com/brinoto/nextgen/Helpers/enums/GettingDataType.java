/*
 * Three kinds of data to fetch; ordinals follow declaration order, 0 to 2.
 */
package com.brinoto.nextgen.Helpers.enums;

public enum GettingDataType {
    CURRENT_PRICES, MARKET_CHART, MARKET_STATUS
}
