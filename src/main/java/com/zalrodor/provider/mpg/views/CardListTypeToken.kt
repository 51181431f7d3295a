/*
 * Gives Gson the full generic type List<CardBankIssuer> for parsing.
 */
package com.zalrodor.provider.mpg.views

import com.google.gson.reflect.TypeToken
import com.zalrodor.provider.mpg.model.CardBankIssuer

class CardListTypeToken  : TypeToken<List<CardBankIssuer>>()
