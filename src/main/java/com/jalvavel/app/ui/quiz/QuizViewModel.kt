/*
 * Fetches a chapter's quiz questions and submits quiz results through the injected repository,
 * posting each result to its own live data and toggling the shared loading flag around each call.
 */
package com.jalvavel.app.ui.quiz

import androidx.lifecycle.viewModelScope
import com.jalvavel.app.data.model.request.ChapterRequest
import com.jalvavel.app.data.model.request.QuizResultSubmitRequest
import com.jalvavel.app.data.model.response.QuizResponse
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.ui.base.APILiveData
import com.jalvavel.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class QuizViewModel @Inject constructor(private val userRepository: UserRepository):BaseViewModel() {

    val quizData = APILiveData<QuizResponse>()

    val submitQuizResponse = APILiveData<Any>()

    fun getQuiz(request: ChapterRequest){
        viewModelScope.launch {
            // Set on the main thread before the suspending repository call, and cleared only after
            // its result is assigned to quizData.
            isLoading().value=true
            quizData.value = userRepository.getQuestions(request)
            isLoading().value=false
        }
    }

    fun submitQuizResponse(request: QuizResultSubmitRequest){
        viewModelScope.launch {
            // Same pattern as getQuiz, using the same single loading flag.
            isLoading().value=true
            submitQuizResponse.value = userRepository.submitQuizResponse(request)
            isLoading().value=false
        }
    }
}
