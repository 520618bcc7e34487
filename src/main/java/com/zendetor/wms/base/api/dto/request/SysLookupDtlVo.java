/*
 * Serializable carrier for one data-dictionary row, where lookup code and item value pick the row
 * and status holds its setting; the same type serves as query and as result.
 */
package com.zendetor.wms.base.api.dto.request;

import java.io.Serializable;

public class SysLookupDtlVo implements Serializable {

    private String lookupCode;

    private String itemValue;

    /**
     * Null until a lookup fills it; the tests read 1 as switch on.
     */
    private Integer status;

    public String getLookupCode() {
        return lookupCode;
    }

    public void setLookupCode(String lookupCode) {
        this.lookupCode = lookupCode;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
