package com.dorranix.live.v2.business.repository.networkapi

/**
 * The feedback request's home (submitFeedbackMango), handed out by FeedbackViewModel.encourageTask.
 */
class FeedbackRepository
