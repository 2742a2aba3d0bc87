/*
 * Holds three view wrappers in Java-visible fields. The list wrapper is a ViewSwipeList that gets
 * its rows from the private MessageRows object. onCreate only sets the chat layout, whose ids the
 * wrappers are made over.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatView
import app.form.EditTextHolder
import app.form.TextViewWidget
import app.sheet2.BaseActivity
import app.swipe.ActionRunnable
import app.tasks2.ViewSwipeList
import lazy.LazyValue
import sn.com.senexpat.dakar.passager.R

/**
 * The chat screen: the title, the message list and the message input, each built on first use.
 */
open class ChatActivity : BaseActivity(), ChatView {
    @JvmField
    val titleText = LazyValue<Any?> { TextViewWidget(this, R.id.chat_title) }
    @JvmField
    val messageList = LazyValue<Any?> { ViewSwipeList(this, R.id.chat_messages, MessageRows) }
    @JvmField
    val messageInput = LazyValue<Any?> { EditTextHolder(this, R.id.chat_message_input) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat)
    }

    /** Each message row is one line of text. */
    private object MessageRows : ActionRunnable {
        /**
         * Inflates the platform's one-line text row with attachToRoot false, since RecyclerView
         * adds the row itself. The empty anonymous subclass is needed because
         * RecyclerView.ViewHolder is abstract.
         */
        override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            ) {}
    }
}
