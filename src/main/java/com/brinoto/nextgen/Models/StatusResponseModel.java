package com.brinoto.nextgen.Models;

/**
 * The "status" object beside "data" in the category responses (CoinCapCategoryModels). Nothing reads its
 * fields, so it holds none.
 */
public class StatusResponseModel {
}
