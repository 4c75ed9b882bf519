/*
 * Mutable record of an assistant's summary, keyed by an int assistantId and holding eight string
 * properties. DBAssistantSummaryEntity maps each property to a column: it binds through the
 * getters when writing and fills a fresh instance through the setters when reading. Every string
 * starts empty and every string setter rejects null via Intrinsics.checkNotNullParameter, so none
 * of the getters returns null.
 */
package com.ixtalio.qzhuli.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Needs an accessible no-argument constructor, here the implicit one, because
 * DBAssistantSummaryEntity.extractObject creates instances with cls.newInstance(). Being
 * non-final, a subclass can also be requested there.
 */
public class AssistantSummaryEntity {
    /**
     * Stored in the integer assistant_id column; it stays 0 until set, and nothing in this class
     * generates it.
     */
    private int assistantId;
    private String uploadDoc = "";
    private String questionAndAnswer = "";
    private String speakNote = "";
    private String lifeExperience = "";
    private String characterFeature = "";
    private String goodAtAbility = "";
    private String viewPointIdeal = "";
    private String avatar = "";

    public final int getAssistantId() {
        return assistantId;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getCharacterFeature() {
        return characterFeature;
    }

    public final String getGoodAtAbility() {
        return goodAtAbility;
    }

    public final String getLifeExperience() {
        return lifeExperience;
    }

    public final String getQuestionAndAnswer() {
        return questionAndAnswer;
    }

    public final String getSpeakNote() {
        return speakNote;
    }

    public final String getUploadDoc() {
        return uploadDoc;
    }

    public final String getViewPointIdeal() {
        return viewPointIdeal;
    }


    public final void setAssistantId(int assistantId) {
        this.assistantId = assistantId;
    }

    /**
     * Each setter throws before assigning when passed null, so a failed call leaves the earlier
     * value in place.
     */
    public final void setAvatar(String avatar) {
        Intrinsics.checkNotNullParameter(avatar, "<set-?>");
        this.avatar = avatar;
    }

    public final void setCharacterFeature(String characterFeature) {
        Intrinsics.checkNotNullParameter(characterFeature, "<set-?>");
        this.characterFeature = characterFeature;
    }

    public final void setGoodAtAbility(String goodAtAbility) {
        Intrinsics.checkNotNullParameter(goodAtAbility, "<set-?>");
        this.goodAtAbility = goodAtAbility;
    }

    public final void setLifeExperience(String lifeExperience) {
        Intrinsics.checkNotNullParameter(lifeExperience, "<set-?>");
        this.lifeExperience = lifeExperience;
    }

    public final void setQuestionAndAnswer(String questionAndAnswer) {
        Intrinsics.checkNotNullParameter(questionAndAnswer, "<set-?>");
        this.questionAndAnswer = questionAndAnswer;
    }

    public final void setSpeakNote(String speakNote) {
        Intrinsics.checkNotNullParameter(speakNote, "<set-?>");
        this.speakNote = speakNote;
    }

    public final void setUploadDoc(String uploadDoc) {
        Intrinsics.checkNotNullParameter(uploadDoc, "<set-?>");
        this.uploadDoc = uploadDoc;
    }

    public final void setViewPointIdeal(String viewPointIdeal) {
        Intrinsics.checkNotNullParameter(viewPointIdeal, "<set-?>");
        this.viewPointIdeal = viewPointIdeal;
    }
}
