/*
 * Holds one payload, given directly or mapped from a list. A list that isNotEmpty rejects leaves
 * the payload null without calling the mapper.
 */
package app.result;

import app.util4.CommonUtils;

import java.util.List;

import app.pickup.ListMapper;

import payload.Payload;

import logging.Logger2;

public final class PayloadWrapper {
    public final Object payload;

    public PayloadWrapper(List list, ListMapper listMapper) {
        this.payload = CommonUtils.isNotEmpty(list) ? listMapper.map(list) : null;
    }

    public PayloadWrapper(Payload payload) {
        this.payload = payload;
    }
}
