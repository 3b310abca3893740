/*
 * Carries one room event as a mutable holder whose fields are independent and never validated. A
 * producer creates it, chains only the setters its event code needs, and passes it to the room
 * chat manager's message processor. RoomStateRecoveryManager does this with
 * setSourceRoomIdLemon(roomId).setEvent_Lemon(67) and sets nothing else. Subscribers read back
 * only the fields that belong to the code they handle. Unset fields keep Java defaults (0 for
 * ints, null for objects), except the speaker list, which starts empty; so a position of 0 looks
 * the same whether it was set or not.
 */
package com.dorranix.live.core.manager;

import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.core.bean.RoomQueueInfoSeed;
import com.dorranix.live.core.im.custom.bean.RoomCharmAttachment;
import com.dorranix.live.core.room.bean.HugPeopleInfoSeed;
import com.dorranix.live.data.bean.ApplyMicListItemSeed;
import com.dorranix.live.data.bean.room.CpSeatInfoUpdateNotice;
import com.dorranix.live.ui.page.rc_room.bean.RoomAdornmentBeanSeed;

import java.util.ArrayList;
import java.util.List;

import unnamed.RoomInfo;

/**
 * One room event on the room chat manager's message stream: an event code, the room it came from
 * and the data that code carries. Setters return this so an event is built in one chain.
 */
public class RoomEvent {
    /** Event code; each subscriber acts on the codes it knows and ignores the rest. */
    private int event_Lemon;
    /** The room the event came from; handlers drop events of another room. */
    private String sourceRoomIdLemon;
    private String accountLemon;
    private int micPositionLemon;
    private int micOldPosLemon;
    private String reason_msg_Lemon;
    private int reason_no_Lemon;
    private RoomInfo roomInfoLemon;
    private HugPeopleInfoSeed hugPeopleInfoLemon;
    private ApplyMicListItemSeed applyMicListItemLemon;
    private RoomQueueInfoSeed roomQueueInfoLemon;
    private RoomAdornmentBeanSeed roomAdornmentBeanLemon;
    private RoomCharmAttachment roomCharmAttachmentLemon;
    private int roomCharmSwitchLemon;
    private CpSeatInfoUpdateNotice cpSeatInfoUpdateNotice;
    /**
     * Kept apart from event_Lemon, and nothing here links the two values, so each subscriber
     * decides which of them it switches on.
     */
    private int type;
    private ChatRoomMessageSeed chatRoomMessage;
    private int clientToEngineDelay;
    /** Seat positions of the members speaking now. */
    private List micPositionListLemon = new ArrayList();
    /**
     * Plain ints beside the speaker list, written on their own setters; nothing keeps them
     * consistent with the list's contents.
     */
    private int currentMicPositionLemon;
    private int currentMicStreamLevelLemon;

    public int getEvent_Lemon() {
        return event_Lemon;
    }

    /**
     * Each setter writes one field and returns this, so the order of a chain does not matter;
     * setting the room id before or after the code gives the same event.
     */
    public RoomEvent setEvent_Lemon(int event_Lemon) {
        this.event_Lemon = event_Lemon;
        return this;
    }

    public String getSourceRoomIdLemon() {
        return sourceRoomIdLemon;
    }

    /**
     * Stored as given, null included; this class never compares it with any room, leaving that to
     * each handler.
     */
    public RoomEvent setSourceRoomIdLemon(String sourceRoomIdLemon) {
        this.sourceRoomIdLemon = sourceRoomIdLemon;
        return this;
    }

    public String getAccountLemon() {
        return accountLemon;
    }

    public RoomEvent setAccountLemon(String accountLemon) {
        this.accountLemon = accountLemon;
        return this;
    }

    public int getMicPositionLemon() {
        return micPositionLemon;
    }

    /**
     * No range check: a negative or out-of-range seat position is stored unchanged, and reading it
     * back gives the same number.
     */
    public RoomEvent setMicPositionLemon(int micPositionLemon) {
        this.micPositionLemon = micPositionLemon;
        return this;
    }

    public int getMicOldPosLemon() {
        return micOldPosLemon;
    }

    public RoomEvent setMicOldPosLemon(int micOldPosLemon) {
        this.micOldPosLemon = micOldPosLemon;
        return this;
    }

    public String getReason_msg_Lemon() {
        return reason_msg_Lemon;
    }

    public RoomEvent setReason_msg_Lemon(String reason_msg_Lemon) {
        this.reason_msg_Lemon = reason_msg_Lemon;
        return this;
    }

    public int getReason_no_Lemon() {
        return reason_no_Lemon;
    }

    public RoomEvent setReason_no_Lemon(int reason_no_Lemon) {
        this.reason_no_Lemon = reason_no_Lemon;
        return this;
    }

    public RoomInfo getRoomInfoLemon() {
        return roomInfoLemon;
    }

    /**
     * Keeps the reference, not a copy, so later changes to that RoomInfo object show through this
     * event. The other object-valued setters work the same way.
     */
    public RoomEvent setRoomInfoLemon(RoomInfo roomInfoLemon) {
        this.roomInfoLemon = roomInfoLemon;
        return this;
    }

    public HugPeopleInfoSeed getHugPeopleInfoLemon() {
        return hugPeopleInfoLemon;
    }

    public RoomEvent setHugPeopleInfoLemon(HugPeopleInfoSeed hugPeopleInfoLemon) {
        this.hugPeopleInfoLemon = hugPeopleInfoLemon;
        return this;
    }

    public ApplyMicListItemSeed getApplyMicListItemLemon() {
        return applyMicListItemLemon;
    }

    public RoomEvent setApplyMicListItemLemon(ApplyMicListItemSeed applyMicListItemLemon) {
        this.applyMicListItemLemon = applyMicListItemLemon;
        return this;
    }

    public RoomQueueInfoSeed getRoomQueueInfoLemon() {
        return roomQueueInfoLemon;
    }

    public RoomEvent setRoomQueueInfoLemon(RoomQueueInfoSeed roomQueueInfoLemon) {
        this.roomQueueInfoLemon = roomQueueInfoLemon;
        return this;
    }

    public RoomAdornmentBeanSeed getRoomAdornmentBeanLemon() {
        return roomAdornmentBeanLemon;
    }

    public RoomEvent setRoomAdornmentBeanLemon(RoomAdornmentBeanSeed roomAdornmentBeanLemon) {
        this.roomAdornmentBeanLemon = roomAdornmentBeanLemon;
        return this;
    }

    public RoomCharmAttachment getRoomCharmAttachmentLemon() {
        return roomCharmAttachmentLemon;
    }

    public RoomEvent setRoomCharmAttachmentLemon(RoomCharmAttachment roomCharmAttachmentLemon) {
        this.roomCharmAttachmentLemon = roomCharmAttachmentLemon;
        return this;
    }

    public int getRoomCharmSwitchLemon() {
        return roomCharmSwitchLemon;
    }

    public RoomEvent setRoomCharmSwitchLemon(int roomCharmSwitchLemon) {
        this.roomCharmSwitchLemon = roomCharmSwitchLemon;
        return this;
    }

    public CpSeatInfoUpdateNotice getCpSeatInfoUpdateNotice() {
        return cpSeatInfoUpdateNotice;
    }

    public RoomEvent setCpSeatInfoUpdateNotice(CpSeatInfoUpdateNotice cpSeatInfoUpdateNotice) {
        this.cpSeatInfoUpdateNotice = cpSeatInfoUpdateNotice;
        return this;
    }

    public int getType() {
        return type;
    }

    public RoomEvent setType(int type) {
        this.type = type;
        return this;
    }

    public ChatRoomMessageSeed getChatRoomMessage() {
        return chatRoomMessage;
    }

    public RoomEvent setChatRoomMessage(ChatRoomMessageSeed chatRoomMessage) {
        this.chatRoomMessage = chatRoomMessage;
        return this;
    }

    public int getClientToEngineDelay() {
        return clientToEngineDelay;
    }

    public RoomEvent setClientToEngineDelay(int clientToEngineDelay) {
        this.clientToEngineDelay = clientToEngineDelay;
        return this;
    }

    /**
     * Returns the stored list itself, so a caller that adds to it changes this event's list. The
     * raw List type leaves elements unchecked, and readers must cast each one.
     */
    public List getMicPositionListLemon() {
        return micPositionListLemon;
    }

    /**
     * Replaces the list reference rather than copying it, so the caller's list is shared with the
     * event. Passing null makes the getter return null instead of the default empty list.
     */
    public RoomEvent setMicPositionListLemon(List micPositionListLemon) {
        this.micPositionListLemon = micPositionListLemon;
        return this;
    }

    public int getCurrentMicPositionLemon() {
        return currentMicPositionLemon;
    }

    public RoomEvent setCurrentMicPositionLemon(int currentMicPositionLemon) {
        this.currentMicPositionLemon = currentMicPositionLemon;
        return this;
    }

    public int getCurrentMicStreamLevelLemon() {
        return currentMicStreamLevelLemon;
    }

    public RoomEvent setCurrentMicStreamLevelLemon(int currentMicStreamLevelLemon) {
        // Stored without clamping; whatever scale the producer uses passes through to subscribers
        // unchanged.
        this.currentMicStreamLevelLemon = currentMicStreamLevelLemon;
        return this;
    }
}
