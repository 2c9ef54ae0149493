package com.brivato.football.bean;

import java.io.Serializable;

/**
 * An entry of AssetContractBean.jourList, which is Serializable, so this is too.
 */
public class AssetBillBean implements Serializable {
}
